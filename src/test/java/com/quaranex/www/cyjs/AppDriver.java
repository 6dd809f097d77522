package com.quaranex.www.cyjs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.base.lhr.okhttps.OkHttpAction;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.helper.SettingHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Runs the app under Robolectric as a user would: starts the backend stand-in, launches an activity,
 * follows every activity the app starts (and hands results back when one finishes), acts on screens
 * with steps, and prints each screen (class, visible texts with their id names) with a PNG of it.
 *
 * Steps, separated by ';' or new lines: click:ID | click:text=TEXT | type:ID=TEXT | enter:ID (the keyboard's
 * action key on an input) | pick:ID=POSITION (a list, grid, RecyclerView or pager) |
 * back | wait:MILLISECONDS (the app's clock moves on) | show.
 */
public class AppDriver {
    private final StandInServer server;
    private final List<Frame> stack = new ArrayList<>();
    private final PrintStream out;
    private final File shotDir;
    private int shots;
    private int seenRequests;
    private Toast seenToast;

    private static class Frame {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Frame(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** dataDir (may be null) is read before stubs/server/data; quiet drivers print nothing. */
    public AppDriver(File dataDir, PrintStream out, File shotDir) throws IOException {
        this.out = out;
        this.shotDir = shotDir;
        clearSettings();
        server = new StandInServer(dataDir, new File("stubs/server/data"));
        System.setProperty(OkHttpAction.SERVER_PROPERTY, server.start());
    }

    /**
     * SettingHelper keeps the preferences of the first application of the test JVM in a static
     * field; each run starts from empty settings, as a fresh install does.
     */
    private static void clearSettings() {
        SharedPreferences sp = ReflectionHelpers.getStaticField(SettingHelper.class, "sp");
        sp.edit().clear().commit();
        // the application read its user from those settings before they were cleared
        LoginHelper.setLogOut(RuntimeEnvironment.getApplication());
        // ButterKnife takes clicks again only once the main looper runs after one; a click left
        // pending by an earlier test in this JVM would swallow this run's first click
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    public StandInServer server() {
        return server;
    }

    public void stop() {
        server.stop();
        System.clearProperty(OkHttpAction.SERVER_PROPERTY);
    }

    /** Grants the app's runtime permissions, as a user accepting the prompts would. */
    public AppDriver grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CALL_PHONE");
        return this;
    }

    public Activity launch(Class<? extends Activity> cls, Intent intent) {
        push(Robolectric.buildActivity(cls, intent).setup(), -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public void run(String steps) {
        if (steps == null) {
            return;
        }
        for (String step : steps.split("[;\n]")) {
            step = step.trim();
            if (!step.isEmpty()) {
                step(step);
            }
        }
    }

    public void step(String step) {
        print("> " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                View target = arg.startsWith("text=") ? findByText(arg.substring(5)) : find(arg);
                // a tap lands on the nearest view that takes clicks: under the finger, else around it
                if (!target.isClickable() && target instanceof ViewGroup) {
                    Rect rect = new Rect();
                    target.getGlobalVisibleRect(rect);
                    View inside = clickableAt((ViewGroup) target, rect.centerX(), rect.centerY());
                    target = inside == null ? target : inside;
                }
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                break;
            case "type": {
                int eq = arg.indexOf('=');
                // a user taps the input first, so it holds the focus
                EditText input = (EditText) find(arg.substring(0, eq));
                focus(input);
                input.setText(arg.substring(eq + 1));
                break;
            }
            case "enter": {
                // the keyboard's action key (search, done, ...) on an input
                TextView input = (TextView) find(arg);
                focus(input);
                input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "pick": {
                int eq = arg.indexOf('=');
                pick(find(arg.substring(0, eq)), Integer.parseInt(arg.substring(eq + 1)));
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "show":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
        show();
    }

    /** The innermost shown view that takes clicks under the point (screen coordinates), or null. */
    private static View clickableAt(ViewGroup group, int x, int y) {
        Rect rect = new Rect();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (!child.isShown() || !child.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
                continue;
            }
            View inside = child instanceof ViewGroup ? clickableAt((ViewGroup) child, x, y) : null;
            if (inside != null) {
                return inside;
            }
            if (child.isClickable()) {
                return child;
            }
        }
        return null;
    }

    /** Robolectric's activity answers getCurrentFocus only with what it is told. */
    private void focus(View input) {
        input.requestFocus();
        shadowOf(current()).setCurrentFocus(input);
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            return;
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.isFocusable()) {
            popup.dismiss();
            return;
        }
        current().onBackPressed();
    }

    /** Lets due work and the app's requests finish, then follows started and finished activities. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            int before = server.requests().size();
            long quietSince = System.currentTimeMillis();
            while (System.currentTimeMillis() - quietSince < 150) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep(10);
                if (server.requests().size() != before) {
                    before = server.requests().size();
                    quietSince = System.currentTimeMillis();
                }
            }
            if (!follow()) {
                return;
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        if (stack.isEmpty()) {
            return false;
        }
        ShadowActivity shadow = shadowOf(current());
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            shadow.getNextStartedActivity();
            Intent intent = started.intent;
            Class<? extends Activity> cls = appActivity(intent);
            if (cls == null) {
                print("[outside the app] " + intent);
                continue;
            }
            push(Robolectric.buildActivity(cls, intent).setup(), started.requestCode);
            changed = true;
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            Frame done = stack.remove(stack.size() - 1);
            done.controller.pause().stop().destroy();
            print("[finished] " + done.controller.get().getClass().getName());
            if (!stack.isEmpty()) {
                Activity parent = current();
                if (done.requestCode >= 0) {
                    Activity child = done.controller.get();
                    shadowOf(parent).internalCallDispatchActivityResult(null, done.requestCode,
                            shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                }
                stack.get(stack.size() - 1).controller.resume();
            }
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> appActivity(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void push(ActivityController<? extends Activity> controller, int requestCode) {
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        stack.add(new Frame(controller, requestCode));
        print("[started] " + controller.get().getClass().getName());
    }

    /** The view with this id name, looked for in a showing dialog, then a popup, then the screen. */
    public View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        for (View root : roots()) {
            View view = findOnScreen(root, id);
            if (view != null) {
                return view;
            }
        }
        // a view below the fold of a scrolling screen: scroll to it, as a user would
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                if (view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
            }
        }
        throw new IllegalStateException("no visible view " + idName + " on " + current().getClass().getSimpleName());
    }

    /** The first view with this id that shows on screen (a pager's pages off screen don't count). */
    private static View findOnScreen(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findOnScreen(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View findByText(String text) {
        for (View root : roots()) {
            View view = findText(root, text);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no visible text " + text);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private void pick(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(position, false);
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View child = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(child, position, adapterView.getItemIdAtPosition(position));
        }
    }

    /** Prints the current screen, any showing dialog or popup, the requests sent and the toast shown since last time. */
    public void show() {
        List<String> requests = server.requests();
        for (int i = seenRequests; i < requests.size(); i++) {
            print("  request: " + requests.get(i));
        }
        seenRequests = requests.size();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != seenToast) {
            seenToast = toast;
            print("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Activity activity = current();
        if (activity == null) {
            print("(no screen)");
            return;
        }
        print("== " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        for (View root : roots()) {
            collect(root, texts);
        }
        print(texts.toString());
        screenshot(activity);
    }

    /** The visible texts of the screen (and any dialog or popup), one "id: text" a line. */
    public String texts() {
        StringBuilder texts = new StringBuilder();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts.toString();
    }

    private void collect(View view, StringBuilder into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText && tv.getHint() != null) {
                text = "(hint) " + tv.getHint();
            }
            if (text != null && text.length() > 0) {
                into.append("  ").append(idName(view)).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            into.append("  ").append(idName(view)).append(": [web page] ")
                    .append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager shows only its current page
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, into);
                }
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }

    private void screenshot(Activity activity) {
        if (shotDir == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        shotDir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shotDir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        print("  screenshot: " + file.getPath());
    }

    private void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
