/*
 * Keeps the locals of ResponseDispatcher.sendRequest alive across suspensions, such as the
 * RequestParams, the Activity, several strings and an IntRef. When resumed it saves the result,
 * marks label with the sign bit and re-enters sendRequest, passing null and 0 for the other
 * arguments and itself as the continuation.
 */
package app.coroutine;

import kotlin.jvm.internal.Ref.IntRef;

import android.app.Activity;

import app.model.RequestParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final ResponseDispatcher owner;

    // Coroutine state
    public int label;
    public Object result;
    public ResponseDispatcher self;
    public RequestParams request;
    public Activity activity;
    public String keys;
    public IntRef then;
    public int then1;
    public String then2;
    public String str;
    public String id;
    public String text;

    public RequestContinuation(ResponseDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.sendRequest(null, null, null, null, null, 0, null, this);
    }
}
