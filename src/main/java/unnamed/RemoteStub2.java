/*
 * Binder stub for a remote video controller. asInterface turns a binder into an AdIconData, and
 * onTransact maps transaction codes 1 to 13 onto the abstract playback, mute, state, timing,
 * session and stop methods. Each handled code writes "no exception" and then any result. An
 * unknown code returns false and writes nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub2 extends BinderBase implements AdIconData {
  public RemoteStub2() {
    super(StringDecoder.decode(-1726714291943477L));
  }

  /**
   * Returns the local object when the binder answers with one of this interface, and a
   * ServiceProxy18 otherwise. A null binder gives null.
   */
  public static AdIconData asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode(-1728105861347381L));
    if ((iInterface instanceof AdIconData)) {
      return (AdIconData) iInterface;
    }
    return new ServiceProxy18(binder);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    switch (code) {
      case 1:
        play();
        reply.writeNoException();
        break;
      case 2:
        pause();
        reply.writeNoException();
        break;
      case 3:
        boolean muted = ParcelUtil.readBoolean(data);
        // The argument is read and the data position checked before setMuted runs, so a malformed
        // parcel fails before any state changes.
        ParcelUtil.enforceDataPosition(data);
        setMuted(muted);
        reply.writeNoException();
        break;
      case 4:
        {
          // Booleans are sent back as int 1 or 0, written after the no-exception marker.
          int muted2 = isMuted() ? 1 : 0;

          reply.writeNoException();
          ClassLoader classLoader = ParcelUtil.classLoader;
          reply.writeInt(muted2);
          break;
        }
      case 5:
        int state = getState();

        reply.writeNoException();
        reply.writeInt(state);
        break;
      case 6:
        float currentTime = getCurrentTime();

        reply.writeNoException();
        reply.writeFloat(currentTime);
        break;
      case 7:
        float duration = getDuration();

        reply.writeNoException();
        reply.writeFloat(duration);
        break;
      case 8:
        // A null binder clears the session by passing null. A local object of the right type is
        // used directly; anything else is wrapped in a ServiceProxy10.
        IBinder iBinder = data.readStrongBinder();
        ServiceProxy10 iAdInfo = null;
        if (iBinder != null) {
          IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode(-1726422234167349L));
          if ((iInterface instanceof ServiceProxy10)) {
            iAdInfo = (ServiceProxy10) iInterface;
          } else {
            iAdInfo = new ServiceProxy10(iBinder);
          }
        }
        ParcelUtil.enforceDataPosition(data);

        setSession(iAdInfo);
        reply.writeNoException();
        break;
      case 9:
        float scale = getAspectRatio();

        reply.writeNoException();
        reply.writeFloat(scale);
        break;
      case 10:
        {
          int playing = isPlaying() ? 1 : 0;

          reply.writeNoException();
          ClassLoader classLoader = ParcelUtil.classLoader;
          reply.writeInt(playing);
          break;
        }
      case 11:
        ServiceProxy10 session = getSession();

        reply.writeNoException();
        // The session goes back as a binder, which may be null.
        ParcelUtil.writeBinder(reply, session);
        break;
      case 12:
        {
          int looping = isLooping() ? 1 : 0;

          reply.writeNoException();
          ClassLoader classLoader = ParcelUtil.classLoader;
          reply.writeInt(looping);
          break;
        }
      case 13:
        stop();
        reply.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }
}
