/*
 * Stand-in for MobTech's operation callback (vendor SDK, not served): told when an operation
 * such as MobSDK.submitPolicyGrantResult has been carried out.
 */
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T result);
}
