package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * One adapter serving several callback interfaces. The type of target depends on which callback
 * runs, and kind only selects the branch in invoke.
 */
public final class CallbackAdapter2 implements TransformerHost.Transformer, Sink, ComponentFactory2, FragmentResultCallback, TaskContinuation, com.google.android.exoplayer2.k.e, ChipGroup.e, ActionConsumer
{
   public final int    kind;
   public final Object target;

   /**
    * The callback is not stored. This builds kind 0 with dimensions as the target.
    */
   public CallbackAdapter2( Presenter.Callback callback, Dimensions dimensions )
   {
      kind = 0;
      target = dimensions;
   }

   public CallbackAdapter2( Object arg, int kind )
   {
      this.kind = kind;
      target = arg;
   }

   /**
    * Does nothing when no chip is selected, the chip has no tag, or the adapter or its list is
    * null. position sums g() of each non-matching adapter before a match. A matching adapter adds
    * nothing and the loop continues, so each later match calls k0 again.
    */
   @Override
   public void a( ChipGroup chipGroup, ArrayList arrayList )
   {
      int              initialIndex = HomeFeedFragment.INITIAL_INDEX;
      HomeFeedFragment fragment     = ( HomeFeedFragment ) target;
      NullChecks.checkParameter( fragment, "this$0" );
      NullChecks.checkParameter( chipGroup, "group" );
      Integer integer = ( Integer ) CollectionUtils2.firstOrNull( arrayList );
      if ( integer != null )
      {
         String tag = ( String ) ( ( Chip ) chipGroup.findViewById( integer.intValue() ) ).getTag();
         if ( tag != null )
         {
            FeedBinding binding = fragment.binding;
            NullChecks.checkNotNull( binding );
            androidx.recyclerview.widget.g adapter = ( androidx.recyclerview.widget.g ) binding.recyclerView.getAdapter();
            if ( adapter != null )
            {
               List adapters = adapter.A();
               if ( adapters != null )
               {
                  int position = 0;

                  for ( RecyclerView.e child : ( List<RecyclerView.e> ) adapters )
                  {
                     if ( child instanceof WidgetAdapterContract && ( ( WidgetAdapterContract ) child ).matchesTag( tag ) )
                     {
                        binding = fragment.binding;
                        NullChecks.checkNotNull( binding );
                        binding.recyclerView.k0( position );
                        continue;
                     }

                     position += child.g();
                  }

               }
            }
         }
      }

   }

   /**
    * Encodes the session record with the shared encoder and returns the text as bytes in
    * CharsetHolder.encoding.
    */
   @Override
   public Object apply( Object input )
   {
      SessionRecord inputValue = ( SessionRecord ) input;
      ( ( CallbackDispatcher ) target ).getClass();
      SessionEventCodec.instance.getClass();
      String encoded = SessionEventCodec.encoder.encode( inputValue );
      NullChecks.checkExpression( encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)" );
      byte[] bytes = encoded.getBytes( CharsetHolder.encoding );
      NullChecks.checkExpression( bytes, "this as java.lang.String).getBytes(charset)" );
      return bytes;
   }


   /**
    * Creates a temp jpg under cache/EasyImage and maps it to a content Uri through the
    * "<package>.easyphotopicker.fileprovider" authority. The pending file is saved in state before
    * the capture intent starts.
    */
   @Override
   public void takePhoto()
   {
      try
      {
         int                           placeholder = UserProfileInfoDetailActivity.PLACEHOLDER;
         UserProfileInfoDetailActivity activity    = ( UserProfileInfoDetailActivity ) target;
         NullChecks.checkParameter( activity, "this$0" );
         PhotoPicker picker = ( PhotoPicker ) activity.imagePicker.getValue();
         picker.getClass();
         picker.clearPendingFile();
         PhotoPicker.Host host = PhotoPicker.hostOf( activity );
         Context context = picker.context;
         NullChecks.checkParameter( context, "context" );
         File file = new File( context.getCacheDir(), "EasyImage" );
         if ( !file.exists() )
         {
            file.mkdirs();
         }

         File tmpFile = File.createTempFile( "ei_" + System.currentTimeMillis(), ".jpg", file );
         NullChecks.checkExpression( tmpFile, "file" );
         Context   appContext = context.getApplicationContext();
         NullChecks.checkExpression( appContext, "context.applicationContext" );
         Uri     fileUri     = FileProvider.c( context, 0, appContext.getPackageName() + ".easyphotopicker.fileprovider" ).b( tmpFile );
         NullChecks.checkExpression( fileUri, "FileProvider.getUriForFi\u2026context, authority, file)" );
         picker.mediaFile = new MediaFile( fileUri, tmpFile );
         picker.saveState();
         ComponentName handler = null;
         // The host context is tried from the host context first, then fragment.r(), then the
         // legacy fragment's activity. If all three are null, checkNotNull fails.
         Context hostContext = host.context;
         if ( hostContext == null )
         {
            Fragment fragment = host.fragment;
            if ( fragment != null )
            {
               hostContext = fragment.r();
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

         NullChecks.checkNotNull( hostContext );
         MediaFile mediaFile = picker.mediaFile;
         NullChecks.checkNotNull( mediaFile );
         Uri outputUri = mediaFile.a;
         NullChecks.checkParameter( outputUri, "fileUri" );
         Intent intent = new Intent( "android.media.action.IMAGE_CAPTURE" );

         // Grants read and write on the output Uri to every activity matching MATCH_DEFAULT_ONLY.
         // A failure while granting is only printed, and capture still proceeds.
         try
         {
            intent.putExtra( "output", outputUri );
            List<ResolveInfo> activities = hostContext.getPackageManager().queryIntentActivities( intent, 65536 );
            NullChecks.checkExpression( activities, "context.packageManager.q\u2026nager.MATCH_DEFAULT_ONLY)" );

            for ( ResolveInfo info : activities )
            {
               hostContext.grantUriPermission( info.activityInfo.packageName, outputUri, 3 );
            }
         }
         catch ( Exception exception )
         {
            exception.printStackTrace();
         }

         ComponentName resolved = intent.resolveActivity( context.getPackageManager() );
         if ( resolved != null )
         {
            host.startForResult( intent, 34964 );
            handler = resolved;
         }

         // If no camera activity resolves, the pending file is cleared, since nothing will write
         // to it.
         if ( handler == null )
         {
            picker.clearPendingFile();
         }
      }
      catch ( Throwable thrown )
      {
         // Any throwable, including a checked IOException from createTempFile, is rethrown
         // unchanged and unwrapped.
         throw rethrow( thrown );
      }

   }

   @Override
   public Object provide( ProviderRequest args )
   {
      return target;
   }

   /**
    * Pops the custom tab, then re-shows the tab and updates the icons for whichever bottom item is
    * selected. The binding is re-read and checked before each use.
    */
   @Override
   public void onFragmentResult( Bundle bundle, String s )
   {
      int               defaultIndex = DashboardActivity.DEFAULT_REQUEST_INDEX;
      DashboardActivity activity     = ( DashboardActivity ) target;
      NullChecks.checkParameter( activity, "this$0" );
      NullChecks.checkParameter( s, "<anonymous parameter 0>" );
      activity.popCustomTab( true );
      DashboardBinding binding = activity.binding;
      NullChecks.checkNotNull( binding );
      DashboardActivity.showTab( activity, binding.bottomNavigation.getSelectedItemId() );
      binding = activity.binding;
      NullChecks.checkNotNull( binding );
      activity.updateNavIcons( binding.bottomNavigation.getSelectedItemId() );
   }

   /**
    * Kind 0 treats the object as a Presenter. Any other kind treats it as a player listener and
    * uses target as a PlayerState.
    */
   @Override
   public void invoke( Object object )
   {
      switch ( kind )
      {
         case 0:
         {
            Presenter presenter1 = ( Presenter ) object;
            presenter1.onDimensionsChanged();
            Dimensions dimensions = ( Dimensions ) target;
            int        width      = dimensions.width;
            presenter1.onDimensionsApplied();
            return;
         }
         default:
         {
            com.google.android.exoplayer2.r.b listener = ( com.google.android.exoplayer2.r.b ) object;
            listener.L( com.google.android.exoplayer2.i.b0( ( PlayerState ) target ) );
            return;
         }
      }
   }

   /**
    * Runs the target runnable on the calling thread and returns an already completed task with a
    * null result.
    */
   @Override
   public Object then( PendingTask task )
   {
      ( ( Runnable ) target ).run();
      return TaskResults.completed( null );
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings( "unchecked" )
   private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
   {
      throw ( T ) thrown;
   }
}
