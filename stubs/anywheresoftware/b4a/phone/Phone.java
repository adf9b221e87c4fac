// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone): e-mail and browser intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
	/** An e-mail to hand to a mail app with StartActivity(GetIntent). */
	public static class Email {
		public anywheresoftware.b4a.objects.collections.List To = new anywheresoftware.b4a.objects.collections.List();
		public String Subject = "";
		public String Body = "";

		public Email() {
			To.Initialize();
		}

		/** ACTION_SEND intent with the recipients, subject and body. */
		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			String[] to = new String[To.getSize()];
			for (int n = 0; n < to.length; n++)
				to[n] = String.valueOf(To.Get(n));
			i.putExtra(Intent.EXTRA_EMAIL, to);
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			i.putExtra(Intent.EXTRA_TEXT, Body);
			return i;
		}
	}

	public static class PhoneIntents {
		/** ACTION_VIEW intent that opens the URL in a browser. */
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
