/*
 * Returns a new Animator array one slot longer than the input, with the input's animators copied
 * in order and the given animator placed last; the input array is left unchanged.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.animation.Animator;
import android.support.annotation.NonNull;

public class AnimatorUtils {

    /**
     * Private so the class only serves as a holder for its static helper.
     */
    private AnimatorUtils (){

    }

    public static @NonNull
    Animator[] appendAnimator(@NonNull Animator[] array, @NonNull Animator animator){
        Animator[] animators=new Animator[array.length+1];
        int index=0;
        for(Animator temp:array){
            animators[index++]=temp;
        }
        animators[animators.length-1]=animator;
        return animators;
    }
}
