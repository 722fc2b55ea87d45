/*
 * Helps connect to an external service found by intent. findSupportedPackage picks a package that
 * both handles a fixed view intent and resolves the service action. bindService binds to that
 * action, optionally limited to one package. newSession wraps the service and a new result
 * receiver into a ServiceBinder2. A session instance holds the service interface and component
 * name used for that last step.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ServiceSession {
   public final InterfaceDescriptor service;
   public final ComponentName componentName;

   static {
      StringDecoder.decode(-1875234261039157L);
   }

   public ServiceSession(InterfaceDescriptor service, ComponentName componentName) {
      this.service = service;
      this.componentName = componentName;
   }

   public static void bindService(Context context, String packageName, ServiceConnectionCallback serviceConnectionCallback) {
      // The callback is given the application context, not the caller's context, before binding
      // starts.
      serviceConnectionCallback.appContext = context.getApplicationContext();
      Intent serviceIntent = new Intent(StringDecoder.decode(-1876260758222901L));
      // A null or empty package leaves the intent unrestricted, so only the action selects the
      // service.
      if (!TextUtils.isEmpty(packageName)) {
         serviceIntent.setPackage(packageName);
      }

      // BIND_AUTO_CREATE creates the service if needed. BIND_WAIVE_PRIORITY keeps the binding from
      // raising the service process's priority.
      context.bindService(serviceIntent, serviceConnectionCallback, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
   }

   public static String findSupportedPackage(Context context) {
      PackageManager pm = context.getPackageManager();
      List packageNames = new ArrayList();
      // At most one candidate is collected: the package that resolves the view intent with default
      // flags. If none resolves, the list stays empty and the method returns null.
      ResolveInfo resolveInfo = pm.resolveActivity(new Intent(StringDecoder.decode(-1876707434821685L), Uri.parse(StringDecoder.decode(-1876823398938677L))), 0);
      if (resolveInfo != null) {
         String resolvedPackageName = resolveInfo.activityInfo.packageName;
         List newPackageNames = new ArrayList(packageNames.size() + 1);
         newPackageNames.add(resolvedPackageName);
         packageNames = newPackageNames;
      }

      Intent serviceIntent = new Intent(StringDecoder.decode(-1876857758677045L));
      Iterator iterator = packageNames.iterator();

      while(iterator.hasNext()) {
         String packageName = (String)iterator.next();
         serviceIntent.setPackage(packageName);
         // The candidate is returned only if it also resolves the service intent.
         if (pm.resolveService(serviceIntent, 0) != null) {
            return packageName;
         }
      }

      if (Build.VERSION.SDK_INT >= 30) {
         StringDecoder.decode(-1876531341162549L);
         StringDecoder.decode(-1874955088164917L);
      }

      return null;
   }

   public final ServiceBinder2 newSession(ResultReceiverStub callback) {
      BundleCallbackStub resultReceiver = new BundleCallbackStub(callback);
      InterfaceDescriptor service = this.service;
      ServiceBinder2 session = null;
      try {
         // A false return or a RemoteException yields null instead of a session.
         if (!((ServiceProxy7)service).unregisterCallback(resultReceiver)) {
            return session;
         }
      } catch (RemoteException e) {
         return session;
      }

      session = new ServiceBinder2(service, resultReceiver, this.componentName);
      return session;
   }
}
