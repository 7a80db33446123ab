/*
 * Lists conversations held by a ZekiyeChatViewModel, which the ViewModelLazy resolves through the
 * store-owner, factory and extras producers. onCreateView inflates the binding. onViewCreated
 * attaches the adapter, a scroll listener that asks for more, and a collector of the view model's
 * messages, then shows the progress and calls loadConversations(true). The progress bar's
 * visibility doubles as the in-flight flag: it is made visible before each load and hidden on each
 * emission of messages.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.BindingMapper;
import unnamed.ConversationItem;
import unnamed.ExtrasProducer;
import unnamed.FactoryProducer;
import unnamed.FlowObserver;
import unnamed.StoreOwnerProducer;
import unnamed.ZekiyeChatViewModel;
import unnamed.ZekiyeConversationsAdapter;
import unnamed.ZekiyeConversationsBinding;

/**
 * Zekiye's first screen (fragment_zekiye_conversations): the user's earlier conversations, newest
 * first, paged as the list nears its end; a tap reopens one in the chat (ZekiyeConversationClickListener).
 * It shares ZekiyeActivity's ZekiyeChatViewModel with the chat, and loads afresh each time it is shown.
 */
public final class ZekiyeConversationsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid between the two.
     */
    public ZekiyeConversationsBinding binding;
    public final ZekiyeConversationsAdapter adapter = new ZekiyeConversationsAdapter();
    /**
     * A lazy holder: the view model is looked up on the first getValue, which happens in the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ZekiyeChatViewModel.class), new StoreOwnerProducer(this), new FactoryProducer(this), new ExtrasProducer(this));

    public final ZekiyeChatViewModel getViewModel() {
        return (ZekiyeChatViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ZekiyeConversationsBinding) BindingMapper.inflateInternal(inflater, R.layout.fragment_zekiye_conversations, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.rvConversations.setAdapter(adapter);
        binding.rvConversations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll by the user (not a layout) asks for the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !getViewModel().lastPageReached
                        && binding.progress.getVisibility() != View.VISIBLE) {
                    // Showing the progress before the call blocks repeat requests from further
                    // scroll events, because the check above needs it hidden; it stays visible
                    // until messages emits again.
                    binding.progress.setVisibility(View.VISIBLE);
                    getViewModel().loadConversations(false);
                }
            }
        });
        // Bound to the view's lifecycle owner, not the fragment's.
        FlowObserver.observe(getViewLifecycleOwner(), getViewModel().messages, items -> {
            // Each emission hides the progress, which lets the scroll check request another page.
            binding.progress.setVisibility(View.GONE);
            List<ConversationItem> rows = new ArrayList<>();
            // The emission arrives untyped; each element is cast into a new list, so an element
            // that is not a ConversationItem throws ClassCastException.
            for (Object item : (List<?>) items) {
                rows.add((ConversationItem) item);
            }
            adapter.submitList(rows);
            return Unit.INSTANCE;
        });
        // Shown before the first load, so the scroll listener asks for nothing until messages
        // first emits.
        binding.progress.setVisibility(View.VISIBLE);
        getViewModel().loadConversations(true);
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the fragment holds no views while it has none.
        binding = null;
        super.onDestroyView();
    }
}
