/*
 * Three unrelated callbacks share this class, and target decides which one makes sense. The chip
 * listener scrolls HomeFeedFragment's concatenated feed to the widget named by the checked chip's
 * tag. run opens the camera through UserProfileInfoDetailActivity's EasyImage picker. The
 * fragment-result listener puts DashboardActivity back on its selected bottom tab. Each entry
 * point casts target to its own host type, so an instance built around one object throws
 * ClassCastException if it is called through another interface.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * The app's part of an R8-merged class: HomeFeedFragment's chip listener, the profile editor's
 * camera option (kind 8, of its photo dialog) and DashboardActivity's fragment-result listener.
 * Its other methods were library lambdas (Firebase sessions' encoder and components, ExoPlayer
 * listener events, an ad presenter's dimensions, a task continuation) that nothing in the app
 * builds.
 */
public final class CallbackAdapter2 implements Runnable, FragmentResultListener, ChipGroup.OnCheckedStateChangeListener
{
   public final int    kind;
   public final Object target;


   public CallbackAdapter2( Object arg, int kind )
   {
      this.kind = kind;
      target = arg;
   }

   @Override
   public void onCheckedChanged( ChipGroup chipGroup, List<Integer> arrayList )
   {
      HomeFeedFragment fragment     = ( HomeFeedFragment ) target;
      Intrinsics.checkNotNullParameter( fragment, "this$0" );
      Intrinsics.checkNotNullParameter( chipGroup, "group" );
      // Only the first checked id is used; an empty list gives null and nothing happens.
      Integer integer = ( Integer ) CollectionsKt.firstOrNull( arrayList );
      if ( integer != null )
      {
         // The chip's tag is the widget id searched for below; a chip with no tag leaves the list
         // where it is.
         String tag = ( String ) ( ( Chip ) chipGroup.findViewById( integer.intValue() ) ).getTag();
         if ( tag != null )
         {
            FragmentFeedHomeBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull( binding );
            ConcatAdapter adapter = ( ConcatAdapter ) binding.recyclerView.getAdapter();
            if ( adapter != null )
            {
               List adapters = adapter.getAdapters();
               if ( adapters != null )
               {
                  // position is the adapter position where the current child's items begin in the
                  // concatenated list: with children of 3 and 5 items, the second child starts at
                  // 3.
                  int position = 0;

                  for ( RecyclerView.Adapter child : ( List<RecyclerView.Adapter> ) adapters )
                  {
                     // A child that reports the tag as its first widget id gets a smooth scroll to
                     // its start; continue skips adding that child's item count.
                     if ( child instanceof WidgetAdapterContract && ( ( WidgetAdapterContract ) child ).isFirstWidgetId( tag ) )
                     {
                        binding = fragment.getBinding();
                        Intrinsics.checkNotNull( binding );
                        binding.recyclerView.smoothScrollToPosition( position );
                        continue;
                     }

                     position += child.getItemCount();
                  }

               }
            }
         }
      }

   }

   // The photo dialog's camera option
   @Override
   public void run()
   {
      takePhoto();
   }

   public void takePhoto()
   {
      // Everything sits in one try so the checked IOException from createTempFile leaves through
      // rethrow without a throws clause.
      try
      {
         UserProfileInfoDetailActivity activity    = ( UserProfileInfoDetailActivity ) target;
         Intrinsics.checkNotNullParameter( activity, "this$0" );
         EasyImage picker = activity.getImagePicker();
         picker.getClass();
         picker.clearPendingFile();
         EasyImage.Host host = EasyImage.hostOf( activity );
         Context context = picker.context;
         Intrinsics.checkNotNullParameter( context, "context" );
         // Photos go to an EasyImage folder under the cache dir, created with its parents on first
         // use.
         File file = new File( context.getCacheDir(), "EasyImage" );
         if ( !file.exists() )
         {
            file.mkdirs();
         }

         // createTempFile adds a unique suffix between the ei_ plus millis prefix and .jpg, so two
         // taps in the same millisecond still get separate files.
         File tmpFile = File.createTempFile( "ei_" + System.currentTimeMillis(), ".jpg", file );
         Intrinsics.checkNotNullExpressionValue( tmpFile, "file" );
         Context   appContext = context.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue( appContext, "context.applicationContext" );
         // The camera gets a content URI, not a file path; getUriForFile throws
         // IllegalArgumentException unless a FileProvider with this package-based authority covers
         // the file.
         Uri     fileUri     = FileProvider.getUriForFile( context, appContext.getPackageName() + ".easyphotopicker.fileprovider", tmpFile );
         Intrinsics.checkNotNullExpressionValue( fileUri, "FileProvider.getUriForFi\u2026context, authority, file)" );
         picker.mediaFile = new MediaFile( fileUri, tmpFile );
         picker.saveState();
         ComponentName handler = null;
         // The host context is tried from the host context first, then the fragment's activity,
         // then the legacy fragment's activity. If all three are null, checkNotNull fails.
         Context hostContext = host.context;
         if ( hostContext == null )
         {
            Fragment fragment = host.fragment;
            if ( fragment != null )
            {
               hostContext = fragment.getActivity();
            }
            else
            {
               hostContext = null;
            }
         }

         if ( hostContext == null )
         {
            android.app.Fragment legacyFragment = host.legacyFragment;
            if ( legacyFragment != null )
            {
               hostContext = legacyFragment.getActivity();
            }
            else
            {
               hostContext = null;
            }
         }

         Intrinsics.checkNotNull( hostContext );
         MediaFile mediaFile = picker.mediaFile;
         Intrinsics.checkNotNull( mediaFile );
         Uri outputUri = mediaFile.getUri();
         Intrinsics.checkNotNullParameter( outputUri, "fileUri" );
         Intent intent = new Intent( "android.media.action.IMAGE_CAPTURE" );

         try
         {
            intent.putExtra( "output", outputUri );
            // Each activity that matches the intent with MATCH_DEFAULT_ONLY gets a grant on the
            // output URI; any failure is printed and the launch still goes ahead.
            List<ResolveInfo> activities = hostContext.getPackageManager().queryIntentActivities( intent, 65536 );
            Intrinsics.checkNotNullExpressionValue( activities, "context.packageManager.q\u2026nager.MATCH_DEFAULT_ONLY)" );

            for ( ResolveInfo info : activities )
            {
               hostContext.grantUriPermission( info.activityInfo.packageName, outputUri, 3 );
            }
         }
         catch ( Exception exception )
         {
            exception.printStackTrace();
         }

         // Resolution uses the picker's context, not hostContext; with no matching activity
         // nothing starts and handler stays null.
         ComponentName resolved = intent.resolveActivity( context.getPackageManager() );
         if ( resolved != null )
         {
            host.startForResult( intent, 34964 );
            handler = resolved;
         }

         // With no camera app, the pending file set above is dropped again.
         if ( handler == null )
         {
            picker.clearPendingFile();
         }
      }
      catch ( Throwable thrown )
      {
         throw rethrow( thrown );
      }

   }

   @Override
   public void onFragmentResult( String s, Bundle bundle )
   {
      DashboardActivity activity     = ( DashboardActivity ) target;
      Intrinsics.checkNotNullParameter( activity, "this$0" );
      Intrinsics.checkNotNullParameter( s, "<anonymous parameter 0>" );
      // The custom tab is popped before showTab, so the bottom navigation's selected item is then
      // shown and updateNavIcons marks the same item.
      activity.popCustomTab( true );
      ActivityDashboardBinding binding = activity.getBinding();
      Intrinsics.checkNotNull( binding );
      activity.showTab( binding.vNavigation.getSelectedItemId() );
      binding = activity.getBinding();
      Intrinsics.checkNotNull( binding );
      activity.updateNavIcons( binding.vNavigation.getSelectedItemId() );
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings( "unchecked" )
   private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
   {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable propagates unchanged; the return type only lets callers write throw
      // rethrow(...).
      throw ( T ) thrown;
   }
}
