/*
 * Holds five untyped fields whose meaning depends on which constructor filled them, and every
 * instance method casts them back to the types it needs, so a method only works on an instance
 * built by the matching constructor. Built from a Context, it collects IPermission objects and
 * runs a request: it validates them in debuggable builds, inserts legacy permissions, splits the
 * denied ones into batches, locks the screen orientation and starts the first batch. Built from a
 * reveal Delegate, it keeps a RevealInfo, a scrim Paint and an icon, and draws them over the
 * delegate's content. Built from an AppInstance, it resolves a data-collection override from
 * preferences and then from manifest meta-data. Built from five factories, it supplies
 * EventSchedulers, and loadSource builds a TransportEvent and hands it to a scheduler's executor.
 */
package permission.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionRequestFlow;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParserException;

import app.tasks.PermissionDescription;
import app.tasks.DefaultPermissionInterceptor;
import app.tasks.DispatchRunnable;

import results.ResultUtils;

import delivery.BackendLookup;

import delivery.SendContext;
import delivery.EncodedData;
import delivery.TransportEvent;
import delivery.SendRuntime;
import delivery.EventBuilder;

import geometry.CornerDistance;

import permits.OnPermissionCallback;

import permissionutil.PermissionUtils;

import app.util.LocationPermissions;

import appcore.AppInstance;
import callbacks.IntentCallback;
import completion.CompletionSource;
import factory.InstanceFactory;
import guard.SyncGuard;
import host.FragmentHost;
import logging.Logger;
import manifest.ManifestInfo;
import planning.WorkPlanner;
import provision.ValueSupplier;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.circularreveal.CircularRevealHelper.Delegate;
import scheduling.EventScheduler;
import screen.OrientationLock;
import sending.PayloadEncoding;
import sending.PayloadTransformer;
import sending.ScheduleCallback;
import sending.SendEvent;
import settings.DataCollectionSettings;
import storage.EventStorage;
import types.PermissionType;

public final class PermissionRequester implements ValueSupplier {

   /**
    * Depending on the constructor, this is the permission list, the reveal delegate, the app
    * instance, the send context, an executor factory, a mutable pair or a PermissionTypeFactory.
    */
   public final Object source;
   public Object cache;
   public Object state;
   public final Object view;
   public Object extra;
   /**
    * Process-wide cache of the app's debuggable flag. It is computed by the first
    * requestPermissions call that finds extra null, and later calls on any instance reuse it.
    */
   public static Boolean debuggable;

   /**
    * Stores the values as given. Note that the argument order is source, view, cache, state,
    * extra, which differs from the field order. get expects five InstanceFactory objects here, and
    * loadSource expects a SendContext, a transport name, an encoding, a transformer and a runtime.
    */
   public PermissionRequester(Object source, Object view, Object cache, Object state, Object extra) {
      this.source = source;
      this.view = view;
      this.cache = cache;
      this.state = state;
      this.extra = extra;
   }

   /**
    * Builds the intents for the permission list. With a host activity, all of them go to
    * ResultUtils.startForResult with request code 1025. Without one, intents that canStart rejects
    * are dropped, and at most one of the rest is launched directly from the context.
    */
   public static void launchIntents(Context context, ArrayList permissionList) {
         Activity activity = PermissionUtils.findActivity(context);
         if (activity != null) {
            List list = PermissionUtils.buildIntents(activity, permissionList);
            ResultUtils.startForResult(activity, new IntentCallback(23, activity), list, 1025, null);
         } else {
            List list = PermissionUtils.buildIntents(context, permissionList);

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
               if (!PermissionUtils.canStart(context, (Intent) iterator.next())) {
                  iterator.remove();
               }
            }

            // Tries the intents in order and stops after the first start that does not throw. A
            // failed start is printed and the next intent is tried. A null entry ends the loop
            // with nothing further launched.
            Iterator intent = list.iterator();
            while (intent.hasNext()) {
               Intent newIntent = (Intent) intent.next();
               if (newIntent != null) {
                  try {
                     context.startActivity(newIntent);
                     break;
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  break;
               }
            }
         }
   }

   /**
    * Calls each factory once per call, in the order executor, backend lookup, work planner, event
    * storage, sync guard. Each call returns a newly constructed EventScheduler.
    */
   @Override
   public Object get() {
      return new EventScheduler(
              (Executor) ((InstanceFactory) this.source).get(),
              (BackendLookup) ((InstanceFactory) this.view).get(),
              (WorkPlanner) ((InstanceFactory) this.cache).get(),
              (EventStorage) ((InstanceFactory) this.state).get(),
              (SyncGuard) ((InstanceFactory) this.extra).get()
      );
   }

   /**
    * A non-null Boolean in state wins. With null, the flag is read from the app's
    * DataCollectionSettings while holding that settings object's lock. If ensureActive throws
    * IllegalStateException, the result is false.
    */
   public synchronized boolean isCrashlyticsEnabled() {
      Boolean override = (Boolean) this.state;
      boolean enabled;
      if (override != null) {
         enabled = override;
      } else {
         try {
            AppInstance app = (AppInstance) this.source;
            app.ensureActive();
            DataCollectionSettings settings = (DataCollectionSettings) app.dataCollection.get();
            synchronized (settings) {
               enabled = settings.enabled;
            }
         } catch (IllegalStateException e) {
            enabled = false;
         }
      }

      Log.isLoggable("FirebaseCrashlytics", 3);

      return enabled;
   }

   /**
    * True only when the delegate reports opaque and either there is no reveal state or the radius
    * holds the Float.MAX_VALUE fully-revealed marker. A partly revealed circle with a finite
    * radius gives false.
    */
   public boolean isFitRequired() {
      boolean opaque = ((Delegate) this.source).actualIsOpaque();
      boolean fitRequired = false;
      if (opaque) {
         if (this.state == null || ((RevealInfo) this.state).radius == Float.MAX_VALUE) {
            fitRequired = true;
         }
      }

      return fitRequired;
   }

   /**
    * Returns a new RevealInfo built from the state rather than the stored object itself. A
    * Float.MAX_VALUE radius is replaced by the furthest-corner distance from the center, using the
    * view's current width and height, so callers get a finite radius.
    */
   public RevealInfo getCopyOfState() {
      if (this.state == null) {
         return null;
      } else {
         RevealInfo copy = new RevealInfo((RevealInfo) this.state);
         if (copy.radius == Float.MAX_VALUE) {
            copy.radius = CornerDistance.furthestCornerDistance(copy.centerX, copy.centerY, ((View) this.view).getWidth(), ((View) this.view).getHeight());
         }

         return copy;
      }
   }

   /**
    * ArrayList.remove takes out only the first equal entry, if any, and the permission is then
    * appended last. A permission not yet listed is simply added at the end.
    */
   public void moveToEnd(IPermission permission) {
      ArrayList permissionList = (ArrayList) this.source;
      permissionList.remove(permission);
      permissionList.add(permission);
   }

   /**
    * A null argument clears the state. The first non-null value is stored as a copy, and later
    * values overwrite the stored object's fields, so the caller's object itself is never kept. The
    * view is invalidated in every case, including the clear.
    */
   public void setState(RevealInfo data) {
      RevealInfo current = (RevealInfo) this.state;
      if (data == null) {
         this.state = null;
      } else {
         if (current == null) {
            data = new RevealInfo(data);
            this.state = data;
         } else {
            float one = data.centerX;
            float two = data.centerY;
            float three = data.radius;
            current.centerX = one;
            current.centerY = two;
            current.radius = three;
         }

         float width = ((View) this.view).getWidth();
         float height = ((View) this.view).getHeight();
         // The state is read back here because in the first-value branch current was still null.
         current = (RevealInfo) this.state;
         // A radius reaching the furthest corner means the view is fully revealed
         if (current.radius + 1.0E-4F >= CornerDistance.furthestCornerDistance(current.centerX, current.centerY, width, height)) {
            ((RevealInfo) this.state).radius = Float.MAX_VALUE;
         }
      }

      ((View) this.view).invalidate();
   }

   /**
    * Requests the permissions collected in source and reports to the given callback. Missing
    * interceptor and description objects are filled with defaults, debuggable builds validate each
    * permission, and legacy permissions are expanded. If everything is already granted, the
    * callback is told at once. Otherwise the denied permissions are batched and the first batch is
    * requested, and a DispatchRunnable carries the remaining batches.
    */
   public void requestPermissions(OnPermissionCallback routeMapHolder) {
      // Screen-orientation constants for setRequestedOrientation: 0 is landscape and 1 is
      // portrait. They become 8 or 9, the reverse variants, when the device is in reverse
      // rotation.
      int landscapeOrientation = 0;
      int portraitOrientation = 1;

      Context context = (Context) this.view;
      // Without a context nothing happens and the callback is never called.
      if (context == null) {
         return;
      }

      // The defaults are stored in the fields, so later calls on the same instance reuse the same
      // interceptor and description.
      if (this.cache == null) {
         this.cache = new DefaultPermissionInterceptor(4);
      }

      if (this.state == null) {
         this.state = new PermissionDescription(4);
      }

      DefaultPermissionInterceptor cacheTasks = (DefaultPermissionInterceptor) this.cache;
      PermissionDescription callback = (PermissionDescription) this.state;

      // Works on a copy, so the legacy permissions inserted below never change the list held in
      // source.
      ArrayList requestedPermissions = new ArrayList((ArrayList) this.source);
      Activity activity = PermissionUtils.findActivity(context);
      // If extra already holds a Boolean, it forces the checks below on or off. Otherwise it takes
      // the debuggable bit (value 2 of ApplicationInfo.flags).
      if (this.extra == null) {
         if (debuggable == null) {
            debuggable = (context.getApplicationInfo().flags & 2) != 0;
         }

         this.extra = debuggable;
      }

      // These checks throw instead of returning. When extra is false they are skipped entirely,
      // including the empty-list check.
      if ((Boolean) this.extra) {
         if (activity == null) {
            throw new IllegalArgumentException("The instance of the context must be an activity object");
         }

         if (activity.isFinishing()) {
            throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
         }

         if (activity.isDestroyed()) {
            throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
         }

         String sourceDir = context.getApplicationInfo().sourceDir;
         AssetManager assets = context.getAssets();
         int cookie;

         // Finds the asset cookie of the app's own APK so that its manifest can be read
         lookup: {
            try {
               // For a target SDK of 28 or more on API 28 or 29, findCookieForPath is reached
               // through a reflected getDeclaredMethod. If that finds nothing, or on any other
               // version, addAssetPath is called instead. Any of the caught reflection failures
               // leaves the cookie at 0.
               if (context.getApplicationInfo().targetSdkVersion >= 28) {
                  int sdkInt = Build.VERSION.SDK_INT;
                  if (sdkInt >= 28 && sdkInt < 30) {
                     Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                     getDeclaredMethod.setAccessible(true);
                     Method findCookie = (Method) getDeclaredMethod.invoke(AssetManager.class, "findCookieForPath", new Class[]{String.class});
                     if (findCookie != null) {
                        findCookie.setAccessible(true);
                        Integer found = (Integer) findCookie.invoke(context.getAssets(), sourceDir);
                        if (found != null) {
                           cookie = found;
                           break lookup;
                        }
                     }
                  }
               }

               Integer added = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class).invoke(assets, sourceDir);
               // A null result from addAssetPath is treated the same as not found.
               if (added != null) {
                  cookie = added;
               } else {
                  cookie = 0;
               }
            } catch (NoSuchMethodException e) {
               e.printStackTrace();
               cookie = 0;
            } catch (IllegalAccessException e) {
               e.printStackTrace();
               cookie = 0;
            } catch (InvocationTargetException e) {
               e.printStackTrace();
               cookie = 0;
            }
         }

         ManifestInfo manifestInfo = null;
         // With cookie 0, manifestInfo stays null and each compliance check receives null. A
         // parsed manifest whose package differs from the app's is also dropped. IO and XML parse
         // errors are only printed and also leave it null.
         if (cookie != 0) {
            try {
               manifestInfo = LocationPermissions.readManifest(context, cookie);
               if (!PermissionUtils.isSamePackage(context.getPackageName(), manifestInfo.packageName)) {
                  manifestInfo = null;
               }
            } catch (IOException e) {
               e.printStackTrace();
            } catch (XmlPullParserException e) {
               e.printStackTrace();
            }
         }

         if (requestedPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
         }

         Iterator permissionIterator = requestedPermissions.iterator();

         // Every permission class must declare a valid Parcelable CREATOR
         while (permissionIterator.hasNext()) {
            IPermission permission = (IPermission) permissionIterator.next();
            Class permissionClass = permission.getClass();
            String className = permissionClass.getName();
            Field creatorField;
            try {
               // getDeclaredField looks only at the permission's own class, so a CREATOR declared
               // in a superclass is not found and the request throws.
               creatorField = permission.getClass().getDeclaredField("CREATOR");
            } catch (NoSuchFieldException e) {
               e.printStackTrace();
               creatorField = null;
            }

            if (creatorField == null) {
               throw new IllegalArgumentException("This permission class does not define the CREATOR field");
            }

            Object creator;
            try {
               // The field is static, so it is read with a null receiver. Any failure here is
               // rethrown as IllegalArgumentException naming the class.
               creator = creatorField.get(null);
            } catch (Exception e) {
               throw new IllegalArgumentException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat("The CREATOR field in the ", className, " has an access exception. Please modify CREATOR field with \"public static final\""));
            }

            if (!(creator instanceof Parcelable.Creator)) {
               throw new IllegalArgumentException("The CREATOR field in this " + className + " is not of type " + Parcelable.Creator.class.getName());
            }

            // The declared field type must be parameterized with exactly one type argument, and
            // that argument must be a Class that is the permission class or a subclass of it. For
            // example, a Creator typed with the permission's own class passes, while a raw Creator
            // field reaches the final else and throws.
            Type genericType = creatorField.getGenericType();
            if (genericType instanceof ParameterizedType) {
               Type[] typeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
               if (typeArguments.length != 1) {
                  throw new IllegalArgumentException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat("The number of generics defined in the CREATOR field of this ", className, " can only be one"));
               }

               genericType = typeArguments[0];
               if (!(genericType instanceof Class) || !permissionClass.isAssignableFrom((Class) genericType)) {
                  throw new IllegalArgumentException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat("The generic type defined in the CREATOR field of this ", className, " is incorrect"));
               }

               // newArray(0) is called once as a probe, and a null array fails the check.
               if (((Parcelable.Creator) creator).newArray(0) == null) {
                  throw new IllegalArgumentException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat("The newArray method of the CREATOR field in this ", className, " returns an empty value. This method cannot return an empty value"));
               }
            } else {
               throw new IllegalArgumentException(com.mapbox.maps.plugin.annotation.generated.OutlineHelper.concat("The generic type defined for the CREATOR field in this ", className, " is empty"));
            }

            // Each permission checks itself against the activity, the whole request list before
            // legacy expansion, and the manifest info, which may be null.
            permission.checkCompliance(activity, requestedPermissions, manifestInfo);
         }
      }

      // When isActivityUnavailable reports true, the request stops quietly and the callback is not
      // called.
      if (PermissionUtils.isActivityUnavailable(activity)) {
         return;
      }

      // On older systems, the legacy permissions are requested right after the new one
      synchronized (PermissionUtils.class) {
         int index = -1;

         // The list size is re-read on every pass, so inserted entries extend the loop. Each
         // legacy permission not already present is inserted right after the current index, and
         // the index moves past it, so inserted entries are not examined again. Example: [A, B],
         // where A has legacy [L1, L2] on an older API, becomes [A, L1, L2, B], and the next
         // permission examined is B.
         while (true) {
            ++index;
            if (index >= requestedPermissions.size()) {
               break;
            }

            IPermission permission = (IPermission) requestedPermissions.get(index);
            if (Build.VERSION.SDK_INT < permission.getFromAndroidVersion()) {
               List oldPermissions = permission.getOldPermissions();
               if (oldPermissions != null && !((ArrayList) oldPermissions).isEmpty()) {
                  Iterator oldIterator = ((ArrayList) oldPermissions).iterator();

                  while (oldIterator.hasNext()) {
                     IPermission oldPermission = (IPermission) oldIterator.next();
                     if (!PermissionUtils.containsPermission(requestedPermissions, oldPermission)) {
                        ++index;
                        requestedPermissions.add(index, oldPermission);
                     }
                  }
               }
            }
         }
      }

      // If everything is already granted, the callback gets the expanded list with true. No
      // fragment host, batching or orientation lock is set up.
      if (PermissionUtils.isGrantedAll(context, requestedPermissions)) {
         routeMapHolder.onResult(requestedPermissions, true);
         return;
      }

      // A FragmentActivity uses its support fragment manager with mode 1. Other activities use
      // the platform fragment manager with mode 0.
      FragmentHost fragmentHost;
      if (activity instanceof FragmentActivity) {
         FragmentActivity fragmentActivity = (FragmentActivity) activity;
         fragmentHost = new FragmentHost(fragmentActivity, fragmentActivity.getSupportFragmentManager(), 1);
      } else {
         fragmentHost = new FragmentHost(activity, activity.getFragmentManager(), 0);
      }

      // The flow keeps the activity, expanded list, fragment host, interceptor, description and
      // callback. The first batch request below reads the activity, interceptor and description
      // back from its fields.
      PermissionRequestFlow requestFlow = new PermissionRequestFlow(activity, requestedPermissions, fragmentHost, cacheTasks, callback, routeMapHolder);
      // An empty list skips this whole block, so neither finish nor the callback is reached from
      // here.
      if (!requestedPermissions.isEmpty()) {
         ArrayList permissionGroups = new ArrayList(requestedPermissions.size());
         ArrayList checkedPermissions = new ArrayList(requestedPermissions.size());

         // Splits the denied permissions into the batches that are requested one after another
         for (int index = 0; index < requestedPermissions.size(); ++index) {
            IPermission permission = (IPermission) requestedPermissions.get(index);
            // checkedPermissions marks permissions that are already handled, so a duplicate or a
            // group member collected earlier is skipped when the loop reaches it.
            if (!PermissionUtils.containsPermission(checkedPermissions, permission)) {
               checkedPermissions.add(permission);
               // Only permissions the device supports and not granted yet enter a batch.
               if (permission.isSupportRequestPermission(activity) && !permission.isGrantedPermission(activity)) {
                  // A special permission always forms a batch of one, and so does a permission
                  // with an empty or null group name.
                  if (permission.getPermissionType() == PermissionType.SPECIAL) {
                     permissionGroups.add(PermissionUtils.asList(new IPermission[]{permission}));
                  } else {
                     String groupName = permission.getPermissionGroup();
                     if (TextUtils.isEmpty(groupName)) {
                        permissionGroups.add(PermissionUtils.asList(new IPermission[]{permission}));
                     } else {
                        List separated = null;
                        List sameGroup = null;

                        // Scans from the current index onward, so the current permission is
                        // included. It collects same-group members that are supported and not yet
                        // granted, and marks each one as checked. Example: [A(g), B, C(g)] with A
                        // and C denied gives batch [A, C] at A's turn, then B's batch, and C is
                        // skipped when reached.
                        for (int groupIndex = index; groupIndex < requestedPermissions.size(); ++groupIndex) {
                           IPermission member = (IPermission) requestedPermissions.get(groupIndex);
                           if (PermissionUtils.isSameGroup(member.getPermissionGroup(), groupName)) {
                              if (member.isSupportRequestPermission(activity)) {
                                 if (!member.isGrantedPermission(activity)) {
                                    if (sameGroup == null) {
                                       sameGroup = new ArrayList();
                                    }

                                    sameGroup.add(member);
                                    if (!PermissionUtils.containsPermission(checkedPermissions, member)) {
                                       checkedPermissions.add(member);
                                    }
                                 }
                              }
                           }
                        }

                        if (sameGroup != null) {
                           if (sameGroup.isEmpty()) {
                              continue;
                           }

                           // The collected members are checked again together, and a batch found
                           // fully granted is dropped.
                           if (PermissionUtils.isGrantedAll(activity, sameGroup)) {
                              continue;
                           }

                           // At most one member flagged as background is moved into its own batch,
                           // placed right after the rest of the group. Example: group [X, Y, Z]
                           // with Y flagged gives [X, Z] then [Y]. If Y is the only member, only
                           // [Y] is added.
                           Iterator memberIterator = sameGroup.iterator();

                           while (memberIterator.hasNext()) {
                              IPermission member = (IPermission) memberIterator.next();
                              if (member.isBackgroundPermission(activity)) {
                                 memberIterator.remove();
                                 separated = new ArrayList();
                                 separated.add(member);
                                 break;
                              }
                           }

                           if (!sameGroup.isEmpty()) {
                              permissionGroups.add(sameGroup);
                           }

                           if (!(separated == null || separated.isEmpty())) {
                              permissionGroups.add(separated);
                           }
                        }
                     }
                  }
               }
            }
         }

         // With no batches, requestFlow.finish() is called directly and nothing is requested.
         if (permissionGroups.isEmpty()) {
            requestFlow.finish();
         } else {
            Iterator groupIterator = permissionGroups.iterator();

            List firstGroup;
            // The loop body is empty; the update step advances the iterator until it reaches the
            // first non-empty batch. groupIterator is then left just after that batch. Example:
            // with batches [[A, C], [B]], firstGroup is [A, C] and the iterator still holds [B]
            // for the DispatchRunnable.
            for (firstGroup = null; groupIterator.hasNext() && (firstGroup == null || firstGroup.isEmpty()); firstGroup = (List) groupIterator.next()) {
            }

            if (firstGroup != null && !firstGroup.isEmpty()) {
               final Activity flowActivity = (Activity) requestFlow.activity;
               final OnPermissionInterceptor requestHost = (OnPermissionInterceptor) requestFlow.interceptor;
               final PermissionDescription flowCallback = (PermissionDescription) requestFlow.description;
               HashMap lockedOrientations = OrientationLock.lockedOrientations;

               // Locks the current screen orientation while the request is shown
               synchronized (OrientationLock.class) {
                  // Only an activity whose requested orientation is unspecified (-1) is locked.
                  // Configuration orientation 1 (portrait) or 2 (landscape) picks the value, and
                  // the value is also recorded in lockedOrientations under the activity's
                  // hashCode. Any other orientation leaves the activity unlocked.
                  if (flowActivity.getRequestedOrientation() == -1) {
                     try {
                        int orientation = flowActivity.getResources().getConfiguration().orientation;
                        switch (orientation) {
                        case 1:
                           // Example: a device held upside down in portrait, as reported by
                           // isReverseRotation, gets 9 instead of 1.
                           if (OrientationLock.isReverseRotation(flowActivity)) {
                              portraitOrientation = 9;
                           }

                           flowActivity.setRequestedOrientation(portraitOrientation);
                           OrientationLock.lockedOrientations.put(flowActivity.hashCode(), portraitOrientation);
                           break;
                        case 2:
                           if (OrientationLock.isReverseRotation(flowActivity)) {
                              landscapeOrientation = 8;
                           }

                           flowActivity.setRequestedOrientation(landscapeOrientation);
                           OrientationLock.lockedOrientations.put(flowActivity.hashCode(), landscapeOrientation);
                           break;
                        }
                     } catch (IllegalStateException e) {
                        // If setRequestedOrientation is refused with IllegalStateException, the
                        // error is printed and the request continues unlocked.
                        e.printStackTrace();
                     }
                  }
               }

               // Requests the first batch. The DispatchRunnable holds the flow and the partly
               // consumed iterator so that the later batches can follow.
               PermissionRequestFlow.requestGroup(flowActivity, firstGroup, requestHost, flowCallback, new DispatchRunnable(requestFlow, groupIterator, flowActivity, requestHost, flowCallback, 2));
            } else {
               requestFlow.finish();
            }
         }
      }
   }

   /**
    * Both branches draw the delegate's content and then, when the paint's alpha is nonzero, fill
    * the whole view with the scrim. The reveal state therefore only affects whether the icon is
    * drawn. The icon needs both an icon in extra and a non-null state.
    */
   public void draw2(Canvas canvas) {
      Object revealInfo = this.state;
      boolean fullyRevealed;
      if (revealInfo != null && ((RevealInfo) revealInfo).radius != Float.MAX_VALUE) {
         fullyRevealed = false;
      } else {
         fullyRevealed = true;
      }

      if (fullyRevealed) {
         ((Delegate) this.source).actualDraw(canvas);
         // A fully transparent color, such as the 0 set by the Delegate constructor, skips the
         // scrim rectangle.
         if (Color.alpha(((Paint) this.cache).getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float) ((View) this.view).getWidth(), (float) ((View) this.view).getHeight(), (Paint) this.cache);
         }
      } else {
         ((Delegate) this.source).actualDraw(canvas);
         if (Color.alpha(((Paint) this.cache).getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float) ((View) this.view).getWidth(), (float) ((View) this.view).getHeight(), (Paint) this.cache);
         }
      }

      if (this.extra != null && this.state != null) {
         Rect bounds = ((Drawable) this.extra).getBounds();
         // The icon is centered on the reveal center. Example: a 24 by 24 icon with bounds at the
         // origin and center (100, 50) is drawn with its top-left corner at (88, 38).
         float x = ((RevealInfo) this.state).centerX - (float) bounds.width() / 2.0F;
         float y = ((RevealInfo) this.state).centerY - (float) bounds.height() / 2.0F;
         canvas.translate(x, y);
         ((Drawable) this.extra).draw(canvas);
         // Undoes the translation so that later drawing on the same canvas is not shifted.
         canvas.translate(-x, -y);
      }
   }

   /**
    * The icon is kept in extra and drawn by draw2 on the next pass; null removes it.
    */
   public void setIcon(Drawable drawable) {
      this.extra = drawable;
      ((View) this.view).invalidate();
   }

   /**
    * Sets the scrim color on the Paint held in cache, and a color with alpha 0 turns the overlay
    * off.
    */
   public void setColor2(int color) {
      ((Paint) this.cache).setColor(color);
      ((View) this.view).invalidate();
   }

   /**
    * Builds a TransportEvent from the send event and hands it to the runtime's EventScheduler
    * executor as a MultiTaskRunnable. The task also gets the base context with the event's
    * priority applied and the schedule callback.
    */
   public void loadSource(SendEvent event, ScheduleCallback callback) {
      SendContext baseContext = (SendContext) this.source;
      String transportName = (String) this.view;
      PayloadTransformer transformer = (PayloadTransformer) this.state;
      // Checked before anything is built, so a missing transformer throws before any event exists.
      if (transformer == null) {
         throw new NullPointerException("Null transformer");
      }
      PayloadEncoding encoding = (PayloadEncoding) this.cache;
      SendRuntime runtime = (SendRuntime) this.extra;
      SendContext sourcesTransform = baseContext.withPriority(event.priority);
      EventBuilder sourceAttrs = new EventBuilder();
      sourceAttrs.metadata = new HashMap();
      // Both timestamps come from the runtime's clocks at the moment of the call: event time from
      // the event clock and uptime from the uptime clock.
      sourceAttrs.eventMillis = runtime.eventClock.getTime();
      sourceAttrs.uptimeMillis = runtime.uptimeClock.getTime();
      sourceAttrs.transportName = transportName;
      // The transformer turns the event payload into bytes, which are paired with the encoding
      // held in cache.
      sourceAttrs.encodedPayload = new EncodedData(encoding, (byte[]) transformer.apply(event.payload));
      sourceAttrs.code = null;
      TransportEvent source2 = sourceAttrs.build();
      EventScheduler sourceTasks = (EventScheduler) runtime.scheduler;
      com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable task = new com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable(
              sourceTasks, sourcesTransform, callback, source2, 5);
      sourceTasks.executor.execute(task);
   }

   /**
    * Resolves the data-collection override: a stored preference wins, then the manifest meta-data
    * value, and otherwise null, so that isCrashlyticsEnabled falls back to the app's settings.
    * view becomes a plain lock object, and cache and extra each hold a new CompletionSource.
    */
   public PermissionRequester(AppInstance firebaseApp) {
      this.view = new Object();
      this.cache = new CompletionSource();
      this.extra = new CompletionSource();
      firebaseApp.ensureActive();
      Context context = firebaseApp.applicationContext;
      this.source = firebaseApp;
      // Mode 0 is MODE_PRIVATE. The default of true passed to getBoolean never applies because
      // contains was checked first.
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
      Boolean enabled;
      if (preferences.contains("firebase_crashlytics_collection_enabled")) {
         enabled = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
         enabled = null;
      }

      if (enabled == null) {
         Boolean manifestValue;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               // Flag 128 is GET_META_DATA, which is needed to read meta-data. A missing package
               // manager, application info, bundle or key, or an unknown package name, leaves the
               // manifest value null.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
               if (applicationInfo != null) {
                  BaseBundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                     manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                  } else {
                     manifestValue = null;
                  }
               } else {
                  manifestValue = null;
               }
            } else {
               manifestValue = null;
            }
         } catch (PackageManager.NameNotFoundException e) {
            manifestValue = null;
         }

         if (manifestValue == null) {
            enabled = null;
         } else {
            enabled = Boolean.TRUE.equals(manifestValue);
         }
      }

      this.state = enabled;

      // Under the view lock, the first CompletionSource completes with null only when collection
      // is enabled; extra is left incomplete here.
      synchronized (this.view) {
         if (this.isCrashlyticsEnabled()) {
            ((CompletionSource) this.cache).complete(null);
         }
      }
   }

   /**
    * Starts with an empty permission list in source, which moveToEnd and requestPermissions use.
    * cache, state and extra stay null until requestPermissions fills its defaults.
    */
   public PermissionRequester(Context context) {
      this.source = new ArrayList();
      this.view = context;
   }

   /**
    * The delegate serves as both the view group and the view, and setWillNotDraw(false) lets its
    * onDraw run. The scrim Paint uses flag 1, ANTI_ALIAS_FLAG, and starts with color 0, fully
    * transparent, so no overlay is drawn until setColor2 is called.
    */
   public PermissionRequester(Delegate holder) {
      this.source = (ViewGroup) holder;
      this.view = (View) holder;
      ((View) this.view).setWillNotDraw(false);
      new Path();
      new Paint(7);
      Paint paint = new Paint(1);
      this.cache = paint;
      paint.setColor(0);
   }

   /**
    * Holds a mutable pair, two empty maps and the ".ttf" extension string in extra. state gets the
    * view's AssetManager, or null with a warning when the callback is not a View.
    */
   public PermissionRequester(Drawable.Callback callback) {
      this.source = new com.airbnb.lottie.model.MutablePair();
      this.view = new HashMap();
      this.cache = new HashMap();
      this.extra = ".ttf";
      if (!(callback instanceof View)) {
         Logger.warning("LottieDrawable must be inside of a view for images to work.");
         this.state = null;
      } else {
         this.state = ((View) callback).getContext().getAssets();
      }
   }

   /**
    * Note that the second provider goes to state and the third to view, which does not follow the
    * parameter order.
    */
   public PermissionRequester(PermissionTypeFactory permissionTypeFactory, PermissionListProvider permissionListProvider, PermissionListProvider permissionListProvider2, PermissionListProvider permissionListProvider3, PermissionListProvider permissionListProvider4) {
      this.source = permissionTypeFactory;
      this.cache = permissionListProvider;
      this.state = permissionListProvider2;
      this.view = permissionListProvider3;
      this.extra = permissionListProvider4;
   }
}
