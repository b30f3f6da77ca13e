/*
 * Defines a Binder interface whose invoke sends an optional Bundle and an IPCCallback to another
 * process and returns a Bundle. Proxy writes the interface token, a presence flag with the Bundle,
 * and the callback's binder, then makes transaction 1. Stub.onTransact reads these back in the
 * same order, turns the binder into an IPCCallback through IPCCallback.Stub.asInterface, and calls
 * the real invoke. The reply holds an exception header, then a flag and the result Bundle. Writer
 * and reader must keep this field order, since a parcel stores only values in sequence.
 */
package com.vivo.vms;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IPCInvoke
  extends IInterface
{
  public abstract Bundle invoke(Bundle bundle, IPCCallback callback)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IPCInvoke
  {
    public static IPCInvoke asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vivo.vms.IPCInvoke");
      if ((localInterface != null) && ((localInterface instanceof IPCInvoke))) {
        return (IPCInvoke)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IPCInvoke getDefaultImpl()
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
        reply.writeString("com.vivo.vms.IPCInvoke");
        return true;
      }
      data.enforceInterface("com.vivo.vms.IPCInvoke");
      Bundle bundle;
      // A 0 flag stands for a null bundle, so a null argument reaches invoke as null.
      if (data.readInt() != 0) {
        bundle = Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      }
      // A null binder in the parcel yields a null callback, because asInterface returns null for
      // it.
      bundle = invoke(bundle, IPCCallback.Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      if (bundle != null)
      {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 1);
      }
      else
      {
        // A 0 flag tells the proxy that invoke returned null.
        reply.writeInt(0);
      }
      return true;
    }
    
    private static class Proxy
            implements IPCInvoke
    {
      public static IPCInvoke sDefaultImpl;
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public Bundle invoke(Bundle bundle, IPCCallback callback)
              throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vivo.vms.IPCInvoke");
          if (bundle != null)
          {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          Bundle result = null;
          // A null callback is written as a null binder, which the stub turns back into null.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          boolean handled = this.mRemote.transact(1, data, reply, 0);
          // If the transaction is not handled and a default implementation is set, that
          // implementation answers instead and the reply is ignored.
          if ((!handled) && (IPCInvoke.Stub.getDefaultImpl() != null)) {
            return IPCInvoke.Stub.getDefaultImpl().invoke(bundle, callback);
          }
          reply.readException();
          // A 0 flag leaves result null, which matches a null return on the remote side.
          if (reply.readInt() != 0) {
            result = Bundle.CREATOR.createFromParcel(reply);
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
