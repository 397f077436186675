/*
 * Stand-in for the Sequent library (com.fujiyuu75:sequent): plays one animation on each child
 * of a layout in turn, each child starting `duration` ms after the one before.
 */
package com.fujiyuu75.sequent;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Sequent {

    private final ViewGroup origin;
    private int duration;
    private Context context;
    private int animRes;

    private Sequent(ViewGroup origin) {
        this.origin = origin;
    }

    public static Sequent origin(ViewGroup view) {
        return new Sequent(view);
    }

    public Sequent duration(int ms) {
        this.duration = ms;
        return this;
    }

    public Sequent anim(Context context, int animRes) {
        this.context = context;
        this.animRes = animRes;
        return this;
    }

    public void start() {
        for (int i = 0; i < origin.getChildCount(); i++) {
            Animation animation = AnimationUtils.loadAnimation(context, animRes);
            animation.setStartOffset((long) i * duration);
            origin.getChildAt(i).startAnimation(animation);
        }
    }
}
