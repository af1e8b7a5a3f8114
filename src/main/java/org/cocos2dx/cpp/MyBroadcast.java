/*
 * Turns a broadcast into a system notification whose title comes from the "tt" extra and whose
 * text comes from the "msg" extra; tapping it opens AppActivity and clears it.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import line.connect.puzzle.R;

public class MyBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The "number" extra must hold a decimal integer string; null or non-numeric text makes
		// parseInt throw NumberFormatException.
		String id_notify = intent.getStringExtra("number");
		int code = Integer.parseInt(id_notify);
		NotificationManager notificationmanager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent Myintent = new Intent(context, AppActivity.class);
			// The same code serves as the request code here and as the notification ID below, so a
			// repeated number replaces both the earlier notification and its intent.
			PendingIntent pendingIntent=PendingIntent.getActivity(context,code,Myintent,PendingIntent.FLAG_UPDATE_CURRENT);
			Notification.Builder builder=new Notification.Builder(context);
			Log.d("Alarm", "### MyBroadcast ###");
			builder.setSmallIcon(R.mipmap.ic_launcher1)
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
					.setWhen(System.currentTimeMillis()).setContentTitle(intent.getStringExtra("tt"))
					.setContentText(intent.getStringExtra("msg")).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
					.setContentIntent(pendingIntent).setAutoCancel(true);
			notificationmanager.notify(code, builder.build());
	}

}
