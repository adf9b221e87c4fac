// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): alpha and translate view animations
// that raise <ev>_AnimationEnd when done.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	/** Extra wait after the duration before the end is raised for a view that never drew the animation. */
	private static final long GRACE = 100;
	private BA ba;
	private String eventName;
	private Animation animation;
	private Run current;

	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
	}

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	private void init(BA ba, String eventName, Animation animation) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.animation = animation;
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	/**
	 * Starts the animation on view. The end event is posted when Android reports the end, or, if
	 * the view never runs the animation (not attached or not shown), once the duration has passed.
	 * Either way it is raised once; starting again drops the pending end of the previous start.
	 */
	public void Start(View view) {
		if (current != null)
			current.finish(false);
		current = new Run(view);
		animation.setAnimationListener(current);
		view.startAnimation(animation);
		if (animation.getRepeatCount() != Animation.INFINITE)
			BA.handler.postDelayed(current, animation.getDuration() * (animation.getRepeatCount() + 1) + GRACE);
	}

	private class Run implements Runnable, Animation.AnimationListener {
		private final View view;
		private boolean done;

		Run(View view) {
			this.view = view;
		}

		public void onAnimationStart(Animation a) {
		}

		public void onAnimationRepeat(Animation a) {
		}

		public void onAnimationEnd(Animation a) {
			BA.handler.post(this);
		}

		public void run() {
			finish(true);
		}

		void finish(boolean raise) {
			if (done)
				return;
			done = true;
			BA.handler.removeCallbacks(this);
			if (current == this)
				current = null;
			if (view.getAnimation() == animation && !animation.hasEnded())
				view.clearAnimation();
			if (raise && eventName.length() > 0)
				ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
		}
	}
}
