package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.util.List;


/**
 * The app's part of an R8-merged class: HomeFeedFragment's chip listener and DashboardActivity's
 * fragment-result listener. Its other methods were library lambdas (Firebase sessions' encoder and
 * components, ExoPlayer listener events, an ad presenter's dimensions, a task continuation, and
 * EasyImage's camera capture, the profile editor's camera option of an option dialog that exists
 * nowhere here) that nothing in the app builds.
 */
public final class CallbackAdapter2 implements FragmentResultListener, ChipGroup.OnCheckedStateChangeListener
{
   public final int    kind;
   public final Object target;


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
   public void onCheckedChanged( ChipGroup chipGroup, List<Integer> arrayList )
   {
      HomeFeedFragment fragment     = ( HomeFeedFragment ) target;
      Intrinsics.checkNotNullParameter( fragment, "this$0" );
      Intrinsics.checkNotNullParameter( chipGroup, "group" );
      Integer integer = ( Integer ) CollectionsKt.firstOrNull( arrayList );
      if ( integer != null )
      {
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
                  int position = 0;

                  for ( RecyclerView.Adapter child : ( List<RecyclerView.Adapter> ) adapters )
                  {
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

   /**
    * Pops the custom tab, then re-shows the tab and updates the icons for whichever bottom item is
    * selected. The binding is re-read and checked before each use.
    */
   @Override
   public void onFragmentResult( String s, Bundle bundle )
   {
      DashboardActivity activity     = ( DashboardActivity ) target;
      Intrinsics.checkNotNullParameter( activity, "this$0" );
      Intrinsics.checkNotNullParameter( s, "<anonymous parameter 0>" );
      activity.popCustomTab( true );
      ActivityDashboardBinding binding = activity.getBinding();
      Intrinsics.checkNotNull( binding );
      activity.showTab( binding.vNavigation.getSelectedItemId() );
      binding = activity.getBinding();
      Intrinsics.checkNotNull( binding );
      activity.updateNavIcons( binding.vNavigation.getSelectedItemId() );
   }

}
