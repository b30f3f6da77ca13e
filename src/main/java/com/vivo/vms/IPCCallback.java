/*
 * Defines a Binder interface with one call(Bundle) method, laid out in the usual AIDL form.
 * Stub.asInterface returns the local object when the binder belongs to this process and otherwise
 * wraps it in Proxy, which sends call as transaction 1. On the receiving side, onTransact writes
 * the descriptor string for code 1598968902 and hands transaction 1 to call, sending the filled
 * Bundle back. Both sides must use the same descriptor string, because enforceInterface checks the
 * token the proxy writes.
 */
package com.vivo.vms;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IPCCallback
  extends IInterface
{
  public abstract void call(Bundle bundle)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IPCCallback
  {
    public static IPCCallback asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vivo.vms.IPCCallback");
      if ((localInterface != null) && ((localInterface instanceof IPCCallback))) {
        return (IPCCallback)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IPCCallback getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code != 1) {
        if (code != 1598968902) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString("com.vivo.vms.IPCCallback");
        return true;
      }
      data.enforceInterface("com.vivo.vms.IPCCallback");
      // The incoming parcel carries no bundle, so the stub makes an empty one for call to fill and
      // returns it; the Bundle works as an out-parameter.
      Bundle bundle = new Bundle();
      call(bundle);
      reply.writeNoException();
      // The 1 tells the proxy a Bundle follows, and Proxy.call reads one only when this int is
      // nonzero.
      reply.writeInt(1);
      bundle.writeToParcel(reply, 1);
      return true;
    }
    
    private static class Proxy
      implements IPCCallback {
      public static IPCCallback sDefaultImpl;
      private IBinder mRemote;
      
      Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public void call(Bundle bundle)
              throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.vivo.vms.IPCCallback");
          boolean handled = this.mRemote.transact(1, data, reply, 0);
          // If the remote side does not handle the transaction and a default implementation is
          // registered, the call goes to it and the reply is not read.
          if ((!handled) && (IPCCallback.Stub.getDefaultImpl() != null)) {
            IPCCallback.Stub.getDefaultImpl().call(bundle);
            return;
          }
          reply.readException();
          if (reply.readInt() != 0) {
            // readFromParcel fills the caller's own bundle, so results reach the caller through
            // the argument rather than a return value.
            bundle.readFromParcel(reply);
          }
          return;
        }finally {
          // The finally block recycles both parcels on every path, including the early delegate
          // return and thrown exceptions.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
