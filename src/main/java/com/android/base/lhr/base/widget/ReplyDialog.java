/*
 * Builds the reply bar in code in onCreate rather than from a layout: a weighted text field and a
 * send button in a white row at the bottom of the window, with the keyboard up. The constructor
 * values are read only in onCreate, and the one outward call is listener.finish with the field's
 * text on each send tap.
 */
package com.android.base.lhr.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.base.lhr.R;

/**
 * Comment and reply input at the bottom of the screen: a text field (the title as its hint, the
 * content as its starting text) and a send button handing the typed text to the listener. The
 * keyboard opens with it. The dialog stays open; the listener decides when to dismiss it.
 */
public class ReplyDialog extends AlertDialog {

    public interface onFinishListener {
        void finish(String content);
    }

    private final onFinishListener listener;
    private final String title;
    private final String content;
    private final String btnText;

    public ReplyDialog(Context context, onFinishListener listener, String title, String content, String btnText) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.btnText = btnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Ten dp in pixels, truncated: at density 1.5 this is 15.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        // Final so the send button's click handler can read the text at tap time.
        final EditText etContent = new EditText(context);
        etContent.setId(R.id.et_reply);
        etContent.setHint(title);
        if (content != null) {
            etContent.setText(content);
            // Puts the cursor after the starting text so typing continues it.
            etContent.setSelection(content.length());
        }
        etContent.setMaxLines(4);
        // Zero width with weight 1 gives the field all the row width the button leaves over.
        root.addView(etContent, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        Button btnSend = new Button(context);
        btnSend.setText(btnText);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever is typed, empty text included; nothing here dismisses the dialog
                // or clears the field.
                listener.finish(etContent.getText().toString());
            }
        });
        root.addView(btnSend, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // AlertDialog windows can carry this flag, which keeps the soft keyboard from serving the
        // window; clearing it lets the field take input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Shows the keyboard on open and resizes the window above it, so the bottom-aligned bar
        // stays in sight.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        etContent.requestFocus();
    }
}
