// Stand-in for the B4A runtime (anywheresoftware.b4a): modal dialogs. A modal call shows its
// dialog and keeps dispatching the main thread's messages until the dialog is answered.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

	/** Dismisses every modal dialog that is waiting (the activity pauses). */
	public static void dismiss(boolean cancel) {
		isDismissing = true;
		for (AlertDialog d : new ArrayList<AlertDialog>(open))
			d.dismiss();
	}

	/**
	 * Shows the dialog and returns the DialogInterface button that closed it
	 * (BUTTON_POSITIVE = -1, BUTTON_NEGATIVE = -2, BUTTON_NEUTRAL = -3; dismissed = -2).
	 */
	public static int showAndWait(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] result = { Integer.MIN_VALUE };
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		if (positive != null && positive.length() > 0)
			builder.setPositiveButton(positive, l);
		if (cancel != null && cancel.length() > 0)
			builder.setNeutralButton(cancel, l);
		if (negative != null && negative.length() > 0)
			builder.setNegativeButton(negative, l);
		final AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (result[0] == Integer.MIN_VALUE)
					result[0] = DialogInterface.BUTTON_NEGATIVE;
			}
		});
		open.add(dialog);
		dialog.show();
		try {
			waitFor(new BooleanSupplier() {
				public boolean getAsBoolean() {
					return result[0] != Integer.MIN_VALUE;
				}
			});
		} finally {
			open.remove(dialog);
		}
		return result[0];
	}

	/** Dispatches the main looper's messages until done says so (a modal wait). */
	public static void waitFor(BooleanSupplier done) {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (!done.getAsBoolean()) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
