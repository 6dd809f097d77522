/*
 * Sends app broadcasts for a caller-given intent action, each carrying an int extra "type" that
 * receivers switch on. sendReceiver takes any type, while the three fixed senders put 1, 2 and 0
 * and differ only in that value, so a receiver registers for the same action string and reads
 * "type" to tell them apart.
 */
package com.quaranex.www.cyjs.base.receiver;

import android.content.Context;
import android.content.Intent;

public class BaseReceiverUtils {
    public static void sendReceiver(Context context,String action ,int type) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent.putExtra("type", type));
    }
    public static void sendFinishReceiver(Context context,String action ) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent.putExtra("type", 1));
    }
    public static void sendFreshReceiver(Context context,String action ) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent.putExtra("type", 2));
    }
    public static void sendLoginReceiver(Context context,String action ) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent.putExtra("type", 0));

    }
}
