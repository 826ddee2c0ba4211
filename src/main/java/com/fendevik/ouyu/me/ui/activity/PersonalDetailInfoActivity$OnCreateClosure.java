/*
 * Around-advice closure for the activity's onCreate. run unpacks the activity, saved state and
 * join point, then onCreateAdvice calls the base onCreate through superOnCreate and binds
 * ButterKnife views to the activity. superOnCreate is needed because a super call is allowed only
 * from inside the activity class itself.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class PersonalDetailInfoActivity$OnCreateClosure extends AroundClosure {

    static final void onCreateAdvice(PersonalDetailInfoActivity personalDetailInfoActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        personalDetailInfoActivity.superOnCreate(savedInstanceState);
        ButterKnife.bind(personalDetailInfoActivity);

    }

    public PersonalDetailInfoActivity$OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        onCreateAdvice((PersonalDetailInfoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
