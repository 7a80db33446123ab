/*
 * Runs the chat screen, wiring a login ViewModel and a chat ViewModel, both kept in this
 * activity's store, to the toolbar, a progress view, toasts, a mail approval dialog and the
 * fragment container. onCreate registers all observers and one RxJava login-state subscription,
 * which is held in disposables and cleared in onDestroy. On first creation it places the
 * conversations fragment and asks the chat ViewModel to start a conversation; the ViewModel's
 * loading stream then opens the chat fragment through openChat. Any later login-state change
 * recreates the activity.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import android.os.Bundle;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.PreferencesStore;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import unnamed.LoginViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityZekiyeBinding;
import unnamed.ChattyClient;
import unnamed.FlowObserver;
import unnamed.BaseActivity;
import unnamed.ZekiyeChatFragment;
import unnamed.ZekiyeChatViewModel;

public final class ZekiyeActivity extends BaseActivity {

	public static final int INITIAL_INDEX;

	public ActivityZekiyeBinding binding;

	public UserProfileManager profileManager;

	public PreferencesStore preferencesStore;

	public ChattyClient chattyClient;

	/**
	 * Both lazies resolve on first getValue, creating the ViewModel in this activity's store with
	 * its default factory and extras; later calls return that same instance.
	 */
	public final ViewModelLazy mainViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(this));
	public final ViewModelLazy zekiyeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ZekiyeChatViewModel.class), new SharedViewModelStoreProducer(this), new SharedViewModelFactoryProducer(this), new SharedViewModelExtrasProducer(this));
	/**
	 * Holds the Rx subscriptions made in onCreate; onDestroy clears it.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	static {
		INITIAL_INDEX = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated before anything else touches views; the observers, openChat's container and
		// showLoading reach the toolbar and progress view through this field.
		binding = ActivityZekiyeBinding.inflate(getLayoutInflater());
		//noinspection ConstantConditions
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray);
		// The toolbar arrow closes the whole activity without popping the fragment back stack
		// first.
		binding.toolbar.setNavigationOnClickListener(v -> finish());

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().errorLiveData, error -> {
			showMessage(getString(R.string.techinal_issue_occured));
			return Unit.INSTANCE;
		});

		// Each refresh event shows the mail approval dialog for the current user.
		getZekiyeViewModel().refreshEvents.observe(ZekiyeActivity.this, new FunctionObserver(unit -> {
			showMailApprovalDialog(ZekiyeActivity.this);
			return Unit.INSTANCE;
		}));

		((LoginViewModel) mainViewModel.getValue()).errorLiveData.observe(ZekiyeActivity.this, new FunctionObserver(error -> {
			showMessage(getString(R.string.techinal_issue_occured));
			return Unit.INSTANCE;
		}));

		((LoginViewModel) mainViewModel.getValue()).baseResponseLiveData.observe(ZekiyeActivity.this, new FunctionObserver(response -> {
			showMessage(getString(R.string.zekiye_mail_sent));
			return Unit.INSTANCE;
		}));

		// Login-state updates are moved onto the main scheduler before the callback runs, so it
		// can touch views.
		// A login or logout starts the screen over for the new user (the state at subscription,
		// which the subject repeats at once, is skipped, else each creation would recreate again).
		Disposable loginStateObserver = profileManager.observeLoginStates().skip(1).observeOn(AndroidSchedulers.mainThread())
				.subscribe(state -> recreate());
		disposables.add(loginStateObserver);

		// Boolean.TRUE.equals turns a null value into false, which hides the progress view.
		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().loadingLiveData, loading -> {
			showLoading(Boolean.TRUE.equals(loading));
			return Unit.INSTANCE;
		});

		// A created conversation opens the chat; the value says whether it goes on the back stack.
		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().loading, addToStack -> {
			openChat(Boolean.TRUE.equals(addToStack));
			return Unit.INSTANCE;
		});

		// A retry event starts a conversation again, passing false where the first creation passes
		// true for the second argument.
		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().retryEvents, unit -> {
			getZekiyeViewModel().startConversation(true, false);
			return Unit.INSTANCE;
		});

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().error, error -> {
			showMessage(getString(R.string.techinal_issue_occured));
			return Unit.INSTANCE;
		});

		// The first element becomes the title and the second the subtitle; the third is not used
		// here, and a null triple clears both.
		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().title, title -> {
			Triple<String, String, String> t = (Triple<String, String, String>) title;
			binding.toolbar.setTitle(t != null ? t.getFirst() : null);
			binding.toolbar.setSubtitle(t != null ? t.getSecond() : null);
			return Unit.INSTANCE;
		});

		// The first creation shows the earlier conversations and starts a new one over them (for an
		// unverified user this shows the mail approval dialog instead); back from the chat leads to
		// the conversations. A recreated activity keeps its fragments.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.zekiyeContainer, new ZekiyeConversationsFragment()).commit();
			getZekiyeViewModel().startConversation(true, true);
		}
		// Runs on every creation, including recreations after a login change.
		preferencesStore.setZekiyeOnboardingSeen(true);
		// Any throwable from the receiver is rethrown unchecked, so a failure here aborts
		// onCreate.
		try {
			chattyClient.getReceiver().accept(chattyClient.payload);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void onDestroy() {
		// Nulling binding first turns later showLoading calls into no-ops; clearing disposables
		// ends the login-state subscription so no recreate reaches a destroyed activity.
		binding = null;
		disposables.clear();
		super.onDestroy();
	}

	public final ZekiyeChatViewModel getZekiyeViewModel() {
		// The first call creates the chat ViewModel through its lazy; each later call returns that
		// instance.
		return (ZekiyeChatViewModel) zekiyeViewModel.getValue();
	}

	/**
	 * Static, so it takes the activity explicitly; the message embeds the user's email as read
	 * from the profile manager when the dialog opens.
	 */
	public static final void showMailApprovalDialog(ZekiyeActivity activity) {
		String title = activity.getString(R.string.dialog_title_warning);
		UserModel user = activity.profileManager.getUser();
		String message = activity.getString(R.string.zekiye_mail_approval_message, String.valueOf(user != null ? user.getEmail() : null));
		String positiveText = "YENİ MAİL ONAYI GÖNDER";
		String negativeText = activity.getString(R.string.dialog_close);
		// The positive action asks the server for a new verification mail.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton(positiveText, (dialog, which) -> ((LoginViewModel) activity.mainViewModel.getValue()).resendVerification())
				.setNegativeButton(negativeText, null).show();
	}

	/**
	 * Replacing removes whatever fragment is in the container; only when addToStack is true can
	 * back bring the replaced fragment back.
	 */
	public final void openChat(boolean addToStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
				.replace(R.id.zekiyeContainer, new ZekiyeChatFragment());
		if (addToStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	public final void showLoading(boolean loading) {
		// Loading events arriving after onDestroy find binding null and are ignored.
		if (binding != null) {
			binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Short toast on this activity, used by the error and mail-sent observers.
	 */
	public final void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
