package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a remote session.
 */
public interface RemoteSession extends IInterface {
  /**
   * Возвращает сессионный токен.
   */
  InfoProvider getSession();

  /**
   * Takes the caller's package in wrapped form, together with a callback.
   */
  void attach(WrappedObject callingPackage, RemoteCallback caller);
}
