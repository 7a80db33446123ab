package com.evnetia.androidside.ui.view.dashboard.zekiye;

import android.os.Bundle;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.PreferencesStore;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import unnamed.ActivityZekiyeBinding;
import unnamed.ChatErrorObserver;
import unnamed.ChatLoadingObserver;
import unnamed.ChattyClient;
import unnamed.ConsumerObserver;
import unnamed.DateFormatter;
import unnamed.DisposableBag;
import unnamed.ErrorObserver;
import unnamed.FlowObserver;
import unnamed.InjectableActivity4;
import unnamed.LoadingObserver;
import unnamed.LoginErrorObserver;
import unnamed.LoginResponseObserver;
import unnamed.LoginStateCallback;
import unnamed.LoginViewModel;
import unnamed.MailApprovalCallback;
import unnamed.MainScheduler;
import unnamed.NavigationClickListener;
import unnamed.RefreshObserver;
import unnamed.Reflection;
import unnamed.RetryObserver;
import unnamed.RxFunctions;
import unnamed.RxSource;
import unnamed.TitleObserver;
import unnamed.ViewModelLazy;
import unnamed.ZekiyeChatViewModel;

/**
 * Chat screen activity. profileManager, preferencesStore and chattyClient must be assigned before
 * onCreate runs, because onCreate dereferences them with no null check.
 */
public final class ZekiyeActivity extends InjectableActivity4 {

	public static final int INITIAL_INDEX;

	public ActivityZekiyeBinding binding;

	public UserProfileManager profileManager;

	public PreferencesStore preferencesStore;

	public ChattyClient chattyClient;

	/**
	 * Created lazily on the first getValue() call, in this activity's own ViewModelStore and with
	 * its default factory and extras.
	 */
	public final ViewModelLazy mainViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(this));
	/**
	 * Despite the Shared prefix, these producers also read from this activity, so both view models
	 * live in the same store.
	 */
	public final ViewModelLazy zekiyeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ZekiyeChatViewModel.class), new SharedViewModelStoreProducer(this), new SharedViewModelFactoryProducer(this), new SharedViewModelExtrasProducer(this));
	public final DisposableBag disposables = new DisposableBag();

	static {
		INITIAL_INDEX = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityZekiyeBinding.inflate(getLayoutInflater());
		//noinspection ConstantConditions
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		//noinspection ConstantConditions
		getSupportActionBar().o();
		//noinspection ConstantConditions
		getSupportActionBar().p();
		binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray);
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));

		// Each observer below is bound to this activity's lifecycle, so it stops receiving values
		// when the activity does.
		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().errorLiveData, new ErrorObserver(ZekiyeActivity.this));

		getZekiyeViewModel().refreshEvents.observe(ZekiyeActivity.this, new FunctionObserver(new RefreshObserver(ZekiyeActivity.this)));

		((LoginViewModel) mainViewModel.getValue()).errorLiveData.observe(ZekiyeActivity.this, new FunctionObserver(new LoginErrorObserver(ZekiyeActivity.this)));

		((LoginViewModel) mainViewModel.getValue()).baseResponseLiveData.observe(ZekiyeActivity.this, new FunctionObserver(new LoginResponseObserver(ZekiyeActivity.this)));

		// Login-state updates are moved onto the main scheduler before the callback runs, so it
		// can touch views.
		RxSource loginStates = profileManager.observeLoginStates().observeOn(MainScheduler.get());
		ConsumerObserver loginStateObserver = new ConsumerObserver<>(new LoginStateCallback(this, 7), RxFunctions.ERROR_CONSUMER);
		loginStates.subscribe(loginStateObserver);
		// Keeping the observer in the bag lets this subscription be disposed together with the
		// bag's other entries.
		disposables.add(loginStateObserver);

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().loading, new LoadingObserver(ZekiyeActivity.this));

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().chatLoading, new ChatLoadingObserver(ZekiyeActivity.this));

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().retryEvents, new RetryObserver(ZekiyeActivity.this));

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().chatError, new ChatErrorObserver(ZekiyeActivity.this));

		FlowObserver.observe(ZekiyeActivity.this, getZekiyeViewModel().title, new TitleObserver(ZekiyeActivity.this));

		// Runs on every creation, including recreation after a configuration change.
		preferencesStore.setZekiyeOnboardingSeen(true);
		// Runs only after every observer above is registered.
		chattyClient.getReceiver().accept(chattyClient.payload);
	}

	@Override
	public final void onDestroy() {
		// Drops the view tree reference. Any callback that reads binding after this point gets
		// null.
		binding = null;
		super.onDestroy();
	}

	/**
	 * The first call creates the chat view model; later calls return the same instance.
	 */
	public final ZekiyeChatViewModel getZekiyeViewModel() {
		return (ZekiyeChatViewModel) zekiyeViewModel.getValue();
	}

	/**
	 * Shows a warning dialog with the user's email in the message. With no user, String.valueOf
	 * turns the null into the text "null".
	 */
	public static final void showMailApprovalDialog(ZekiyeActivity activity) {
		String title = activity.getString(R.string.dialog_title_warning);
		UserModel user = activity.profileManager.getUser();
		String message = activity.getString(R.string.zekiye_mail_approval_message, String.valueOf(user != null ? user.getEmail() : null));
		// A literal string, not looked up from resources.
		String positiveText = "YENİ MAİL ONAYI GÖNDER";
		String negativeText = activity.getString(R.string.dialog_close);
		DateFormatter.showDialog(activity, title, message, positiveText, negativeText, new MailApprovalCallback(activity));
	}
}
