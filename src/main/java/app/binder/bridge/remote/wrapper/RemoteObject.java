/*
 * Lets one interface be reached either directly or across processes. A Stub registers itself under
 * DESCRIPTOR. asInterface uses that registration to return the Stub itself when the binder is
 * local, and a Proxy around the binder otherwise.
 */
package app.binder.bridge.remote.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder interface: Stub is the local object, Stub.asInterface gives it back from its binder
 * and wraps a remote binder in a proxy.
 */
public interface RemoteObject extends IInterface {

    abstract class Stub extends Binder implements RemoteObject {
        public static final String DESCRIPTOR = "app.binder.bridge.remote.wrapper.RemoteObject";

        public Stub() {
            // This registration is what lets queryLocalInterface find the object later; without
            // it, asInterface would wrap even a local Stub in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            // A binder from another process has no local interface, so calls go through a Proxy
            // that holds only the binder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements RemoteObject {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
