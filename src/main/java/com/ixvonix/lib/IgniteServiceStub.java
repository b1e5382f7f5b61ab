/*
 * Implements every IgniteServiceBase hook without doing any work. The queries isReady,
 * isSupported, isConnected and isBound all return false, getIgniteService and getContext return
 * null, and the connection, credential, binding and token methods return without acting. The
 * constructor only forwards the listener and configuration to the base class. A caller that checks
 * these queries before using the service always sees it as unavailable, and no binder or context
 * is ever held.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceStub extends IgniteServiceBase {
    public IgniteServiceStub(IgniteListener igniteListener, com.fyber.inneractive.sdk.ignite.c igniteConfig) {
        super(igniteListener, igniteConfig);
    }

    @Override
    public IIgniteServiceAPI getIgniteService() {
        // null here pairs with the false results below: no service interface is ever exposed.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onCredentialsRequestFailed(String requestId) {}

    @Override
    public void onCredentialsRequestSuccess(String requestId, String credential) {}

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isBound() {
        return false;
    }

    @Override
    public void connect() {}

    @Override
    public void disconnect() {}

    @Override
    public void requestCredentials(String subId) {}

    @Override
    public void onIgniteBound(ComponentName className, IBinder service) {}

    @Override
    public void storeToken(String token) {}

    @Override
    public void removeToken(String token) {}
}
