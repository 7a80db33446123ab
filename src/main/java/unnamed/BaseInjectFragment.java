/*
 * Gives a group of Hilt-injected fragments one shared set of attach, context, inflater and
 * view-model steps, with the constructor's variant number choosing which concrete fragment type
 * and generated component interface each switch uses. On attach, the host context is wrapped once
 * into contextWrapper. The fragment component is then created lazily under a lock, and the
 * matching inject method runs at most once per instance, guarded by injected. getContext hands out
 * the cached wrapper instead of the raw host context, and onGetLayoutInflater clones the inflater
 * into a fresh wrapper so inflated views see the same component. The variant must match the
 * runtime subclass, or the casts in onAttach throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Shared Hilt base for several fragments; the variant picks which fragment is injected.
public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context returned by getContext; null until the first ensureContextWrapper call, then kept
     * for the life of the instance because nothing in this class clears it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same moment contextWrapper is built, and false until then,
     * so before the first attach getContext returns null whenever the host context is null.
     */
    public boolean disableContextFix;
    /**
     * Created on the first generatedComponent call. It is volatile so that a thread seeing it
     * non-null outside the lock also sees a fully constructed manager, which the double-checked
     * creation relies on.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Selects the branch in every switch: 0 to 12 pick specific fragment types, and any other
     * value, negative included, falls to the default branch. It is fixed at construction and never
     * changes.
     */
    public final int variant;
    /**
     * Monitor that serializes creation of componentManager across all the lazyComponent methods
     * and the default branch of generatedComponent, so they all contend on the same object.
     */
    public final Object lock;
    /**
     * Set to true just before the inject call, so a second onAttach on either overload skips
     * injection; if the inject call throws, the flag stays true and injection is not retried.
     */
    public boolean injected;

    /**
     * Subclasses pass their fixed variant number; lock and injected start fresh per instance,
     * while contextWrapper and componentManager stay null until first needed.
     */
    public BaseInjectFragment(int variant) {
        super();
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Builds contextWrapper from the host context the first time it is needed and records the
     * FragmentGetContextFix flag read from that same context; later calls do nothing. Only variant
     * 3 uses this copy, from both onAttach overloads and from getContext.
     */
    public void ensureContextWrapper1() {
        // The null check makes wrapping happen once per instance; every later caller reuses the
        // first wrapper even if the host context has changed since.
        if (this.contextWrapper == null) {
            // super.getContext is needed here, because this class's getContext override calls back
            // into this method and would recurse while contextWrapper is still null.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            // The flag is evaluated only here and never refreshed, so it reflects the host context
            // present when the wrapper was first built.
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 0 only. All copies write the one
     * shared contextWrapper field, and with a fixed variant only a single copy ever runs for an
     * instance.
     */
    public void ensureContextWrapper10() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 5 only.
     */
    public void ensureContextWrapper11() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 6 only.
     */
    public void ensureContextWrapper12() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 7 only, whose attach does no real
     * injection but still needs the wrapper for getContext.
     */
    public void ensureContextWrapper13() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 11 only.
     */
    public void ensureContextWrapper14() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 4 only.
     */
    public void ensureContextWrapper2() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 10 only.
     */
    public void ensureContextWrapper3() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 12 only.
     */
    public void ensureContextWrapper4() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves the default branch, meaning every variant
     * outside 0 to 12.
     */
    public void ensureContextWrapper5() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 8 only.
     */
    public void ensureContextWrapper6() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 9 only, whose attach, like variant 7,
     * only checks types.
     */
    public void ensureContextWrapper7() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 1 only.
     */
    public void ensureContextWrapper8() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Same steps as ensureContextWrapper1; it serves variant 2 only.
     */
    public void ensureContextWrapper9() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Returns the fragment's generated component, creating the FragmentComponentManager on first
     * use with double-checked locking. generatedComponent dispatches here for variant 0, and
     * onAttach casts the result to ArticleFragmentInjector.
     */
    private Object lazyComponent0() {
        // Unlocked fast path: once the volatile field is set, every later call skips the lock
        // entirely.
        if (this.componentManager == null) {

            // Two threads can both see null above; the lock lets only one of them in at a time.
            synchronized(this.lock){
                // Re-checked under the lock because another thread may have created the manager
                // between the first check and acquiring the lock; without it a second manager
                // could be built and replace the first.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        // The component object comes from the manager; this method only guarantees there is one
        // manager per fragment instance.
        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 1, whose result onAttach casts to
     * FragmentInjector2.
     */
    private Object lazyComponent1() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 10, whose result onAttach casts to
     * FragmentInjector11.
     */
    private Object lazyComponent10() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 11, whose result onAttach casts to
     * FragmentInjector12.
     */
    private Object lazyComponent11() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 12, whose result onAttach casts to
     * FragmentInjector13.
     */
    private Object lazyComponent12() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 2, whose result onAttach casts to
     * FragmentInjector3.
     */
    private Object lazyComponent2() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 3, whose result onAttach casts to
     * FragmentInjector4.
     */
    private Object lazyComponent3() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 4, whose result onAttach casts to
     * FragmentInjector5.
     */
    private Object lazyComponent4() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 5, whose result onAttach casts to
     * FragmentInjector6.
     */
    private Object lazyComponent5() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 6, whose result onAttach casts to
     * FragmentInjector7.
     */
    private Object lazyComponent6() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 7, whose result onAttach only casts to
     * FragmentInjector8 without calling an inject method.
     */
    private Object lazyComponent7() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 8, whose result onAttach casts to
     * FragmentInjector9.
     */
    private Object lazyComponent8() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Identical to lazyComponent0; reached for variant 9, whose result onAttach only casts to
     * FragmentInjector10 without calling an inject method.
     */
    private Object lazyComponent9() {
        if (this.componentManager == null) {

            synchronized(this.lock){
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Attach path that receives the host Activity. Each branch calls super first, verifies that
     * any cached wrapper belongs to this same activity, builds the wrapper if it is missing, then
     * injects once through the variant's component interface. It is final, so subclasses cannot
     * skip these steps.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Every branch runs the same four steps; they differ only in which ensureContextWrapper
        // copy, component interface and fragment cast they use.
        switch(this.variant) {
            // Variant 0 uses ensureContextWrapper10 and ArticleFragmentInjector; the cast requires
            // the instance to be an ArticleFragment.
            case 0:
                super.onAttach(activity);
                // Passes on a first attach because contextWrapper is still null. On a later
                // attach, the activity found behind the cached wrapper must be the very same
                // instance as the new one; otherwise checkState throws IllegalStateException with
                // the retained-fragment message.
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper10();
                // The flag is shared with onAttach(Context), so when both overloads run for one
                // attach, only the first to reach this point injects.
                if (!this.injected) {
                    this.injected = true;
                    ((ArticleFragmentInjector)this.generatedComponent()).injectArticleFragment((ArticleFragment)this);
                }

                return;
            // Variant 1 pairs ensureContextWrapper8 with FragmentInjector2; the cast requires an
            // ArticleListFragment.
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper8();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector2)this.generatedComponent()).injectArticleListFragment((ArticleListFragment)this);
                }

                return;
            // Variant 2 pairs ensureContextWrapper9 with FragmentInjector3; the cast requires a
            // FeedTabsFragment.
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper9();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector3)this.generatedComponent()).injectFeedTabsFragment((FeedTabsFragment)this);
                }

                return;
            // Variant 3 pairs ensureContextWrapper1 with FragmentInjector4; the cast requires a
            // FollowersFragment.
            case 3:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper1();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector4)this.generatedComponent()).injectFollowersFragment((FollowersFragment)this);
                }

                return;
            // Variant 4 pairs ensureContextWrapper2 with FragmentInjector5; the cast requires a
            // FollowingFragment.
            case 4:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper2();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector5)this.generatedComponent()).injectFollowingFragment((FollowingFragment)this);
                }

                return;
            // Variant 5 pairs ensureContextWrapper11 with FragmentInjector6; the cast requires a
            // HomeFeedFragment.
            case 5:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper11();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector6)this.generatedComponent()).injectHomeFeedFragment((HomeFeedFragment)this);
                }

                return;
            // Variant 6 pairs ensureContextWrapper12 with FragmentInjector7; the cast requires a
            // CategoryMenuFragment.
            case 6:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper12();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector7)this.generatedComponent()).injectCategoryMenuFragment((CategoryMenuFragment)this);
                }
                return;
            // Variant 7 pairs ensureContextWrapper13 with FragmentInjector8 but never calls an
            // inject method.
            case 7:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper13();
                if (!this.injected) {
                    this.injected = true;
                    // nothing to inject here; only the type checks remain
                    FragmentInjector8 leftMenuInjector = (FragmentInjector8)this.generatedComponent();
                    LeftMenuFragment leftMenuFragment = (LeftMenuFragment)this;
                    // getClass throws NullPointerException if generatedComponent returned null,
                    // and the cast just above throws ClassCastException unless this is a
                    // LeftMenuFragment.
                    leftMenuInjector.getClass();
                }

                return;
            // Variant 8 pairs ensureContextWrapper6 with FragmentInjector9; the cast requires a
            // RegisterCompleteFragment.
            case 8:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper6();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector9)this.generatedComponent()).injectRegisterCompleteFragment((RegisterCompleteFragment)this);
                }

                return;
            // Variant 9 pairs ensureContextWrapper7 with FragmentInjector10 and, like variant 7,
            // calls no inject method.
            case 9:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper7();
                if (!this.injected) {
                    this.injected = true;
                    // nothing to inject here; only the type checks remain
                    FragmentInjector10 registerInjector = (FragmentInjector10)this.generatedComponent();
                    RegisterFragment registerFragment = (RegisterFragment)this;
                    // As in variant 7, this call fails only on a null component, while the cast
                    // above fails unless this is a RegisterFragment.
                    registerInjector.getClass();
                }

                return;
            // Variant 10 pairs ensureContextWrapper3 with FragmentInjector11; the cast requires a
            // SearchFragment.
            case 10:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper3();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector11)this.generatedComponent()).injectSearchFragment((SearchFragment)this);
                }

                return;
            // Variant 11 pairs ensureContextWrapper14 with FragmentInjector12; the cast requires a
            // SpecialFragment.
            case 11:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper14();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector12)this.generatedComponent()).injectSpecialFragment((SpecialFragment)this);
                }

                return;
            // Variant 12 pairs ensureContextWrapper4 with FragmentInjector13 and calls
            // injectChatFragment on this instance.
            case 12:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper4();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector13)this.generatedComponent()).injectChatFragment((ZekiyeChatFragment)this);
                }
                return;
            // Any variant other than 0 to 12, for example 13 or -1, lands here, using
            // ensureContextWrapper5 and FragmentInjector14 with this cast to
            // FragmentInjectorTarget14.
            default:
                super.onAttach(activity);
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper5();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector14)this.generatedComponent()).injectTarget((FragmentInjectorTarget14)this);
                }
                return;
        }
    }

    /**
     * Context-based attach path with the same per-variant wrapper and injection steps as
     * onAttach(Activity), but without the same-activity check. The activity comparison happens
     * only in the Activity overload.
     */
    @Override
    public final void onAttach(Context context) {
        switch(this.variant) {
            case 0:
                super.onAttach(context);
                // Does nothing if the Activity overload already built the wrapper for this
                // instance.
                this.ensureContextWrapper10();
                // Shares injected with the Activity overload, so the inject call runs once per
                // instance, whichever overload reaches it first.
                if (!this.injected) {
                    this.injected = true;
                    ((ArticleFragmentInjector)this.generatedComponent()).injectArticleFragment((ArticleFragment)this);
                }
                return;
            case 1:
                super.onAttach(context);
                this.ensureContextWrapper8();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector2)this.generatedComponent()).injectArticleListFragment((ArticleListFragment)this);
                }
                return;
            case 2:
                super.onAttach(context);
                this.ensureContextWrapper9();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector3)this.generatedComponent()).injectFeedTabsFragment((FeedTabsFragment)this);
                }
                return;
            case 3:
                super.onAttach(context);
                this.ensureContextWrapper1();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector4)this.generatedComponent()).injectFollowersFragment((FollowersFragment)this);
                }
                return;
            case 4:
                super.onAttach(context);
                this.ensureContextWrapper2();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector5)this.generatedComponent()).injectFollowingFragment((FollowingFragment)this);
                }
                return;
            case 5:
                super.onAttach(context);
                this.ensureContextWrapper11();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector6)this.generatedComponent()).injectHomeFeedFragment((HomeFeedFragment)this);
                }
                return;
            case 6:
                super.onAttach(context);
                this.ensureContextWrapper12();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector7)this.generatedComponent()).injectCategoryMenuFragment((CategoryMenuFragment)this);
                }
                return;
            // As in the Activity overload, variant 7 only performs the casts and the getClass
            // call, with no inject method.
            case 7:
                super.onAttach(context);
                this.ensureContextWrapper13();
                if (!this.injected) {
                    this.injected = true;
                    // nothing to inject here; only the type checks remain
                    FragmentInjector8 leftMenuInjector = (FragmentInjector8)this.generatedComponent();
                    LeftMenuFragment leftMenuFragment = (LeftMenuFragment)this;
                    leftMenuInjector.getClass();
                }
                return;
            case 8:
                super.onAttach(context);
                this.ensureContextWrapper6();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector9)this.generatedComponent()).injectRegisterCompleteFragment((RegisterCompleteFragment)this);
                }
                return;
            case 9:
                super.onAttach(context);
                this.ensureContextWrapper7();
                if (!this.injected) {
                    this.injected = true;
                    // nothing to inject here; only the type checks remain
                    FragmentInjector10 registerInjector = (FragmentInjector10)this.generatedComponent();
                    RegisterFragment registerFragment = (RegisterFragment)this;
                    registerInjector.getClass();
                }
                return;
            case 10:
                super.onAttach(context);
                this.ensureContextWrapper3();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector11)this.generatedComponent()).injectSearchFragment((SearchFragment)this);
                }
                return;
            case 11:
                super.onAttach(context);
                this.ensureContextWrapper14();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector12)this.generatedComponent()).injectSpecialFragment((SpecialFragment)this);
                }
                return;
            case 12:
                super.onAttach(context);
                this.ensureContextWrapper4();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector13)this.generatedComponent()).injectChatFragment((ZekiyeChatFragment)this);
                }
                return;
            // Same default handling as the Activity overload: ensureContextWrapper5 and
            // FragmentInjector14.
            default:
                super.onAttach(context);
                this.ensureContextWrapper5();
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentInjector14)this.generatedComponent()).injectTarget((FragmentInjectorTarget14)this);
                }
                return;
        }
    }

    /**
     * Returns a copy of the framework inflater whose context is a new Hilt wrapper around that
     * inflater, so views inflated from it resolve against this fragment's component. Unlike
     * getContext, this wrapper is built fresh on each call and not stored in contextWrapper, and
     * every branch does exactly the same thing.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0:
                LayoutInflater layInflater = super.onGetLayoutInflater(bundle);
                // cloneInContext leaves the framework's inflater untouched; only the returned copy
                // carries the wrapper.
                return layInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater, (Fragment)this));
            case 1:
                LayoutInflater layInflater1 = super.onGetLayoutInflater(bundle);
                return layInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater1, (Fragment)this));
            case 2:
                LayoutInflater layInflater2 = super.onGetLayoutInflater(bundle);
                return layInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater2, (Fragment)this));
            case 3:
                LayoutInflater layInflater3 = super.onGetLayoutInflater(bundle);
                return layInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater3, (Fragment)this));
            case 4:
                LayoutInflater layInflater4 = super.onGetLayoutInflater(bundle);
                return layInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater4, (Fragment)this));
            case 5:
                LayoutInflater layInflater5 = super.onGetLayoutInflater(bundle);
                return layInflater5.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater5, (Fragment)this));
            case 6:
                LayoutInflater layInflater6 = super.onGetLayoutInflater(bundle);
                return layInflater6.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater6, (Fragment)this));
            case 7:
                LayoutInflater layInflater7 = super.onGetLayoutInflater(bundle);
                return layInflater7.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater7, (Fragment)this));
            case 8:
                LayoutInflater layInflater8 = super.onGetLayoutInflater(bundle);
                return layInflater8.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater8, (Fragment)this));
            case 9:
                LayoutInflater layInflater9 = super.onGetLayoutInflater(bundle);
                return layInflater9.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater9, (Fragment)this));
            case 10:
                LayoutInflater layInflater10 = super.onGetLayoutInflater(bundle);
                return layInflater10.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater10, (Fragment)this));
            case 11:
                LayoutInflater layInflater11 = super.onGetLayoutInflater(bundle);
                return layInflater11.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater11, (Fragment)this));
            case 12:
                LayoutInflater layInflater12 = super.onGetLayoutInflater(bundle);
                return layInflater12.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater12, (Fragment)this));
            // Variants outside 0 to 12 get the same inflater handling as the numbered cases.
            default:
                LayoutInflater layInflater13 = super.onGetLayoutInflater(bundle);
                return layInflater13.cloneInContext(FragmentComponentManager.createContextWrapper(layInflater13, (Fragment)this));
        }
    }

    /**
     * Implements GeneratedComponentManager by routing variants 0 to 12 to the lazyComponent method
     * with the same number, while any other value runs the same double-checked creation inline.
     * All paths share the single componentManager field and lock.
     */
    @Override
    public final Object generatedComponent() {
        switch(this.variant) {
            case 0:
                return this.lazyComponent0();
            case 1:
                return this.lazyComponent1();
            case 2:
                return this.lazyComponent2();
            case 3:
                return this.lazyComponent3();
            case 4:
                return this.lazyComponent4();
            case 5:
                return this.lazyComponent5();
            case 6:
                return this.lazyComponent6();
            case 7:
                return this.lazyComponent7();
            case 8:
                return this.lazyComponent8();
            case 9:
                return this.lazyComponent9();
            case 10:
                return this.lazyComponent10();
            case 11:
                return this.lazyComponent11();
            case 12:
                return this.lazyComponent12();
            // Inline copy of the lazyComponent pattern for variants outside 0 to 12, for example
            // 13.
            default:
                if (this.componentManager == null) {
                    synchronized(this.lock){
                        if (this.componentManager == null) {
                            this.componentManager = new FragmentComponentManager((Fragment)this);
                        }
                    }
                }

                return this.componentManager.generatedComponent();
        }
    }

    /**
     * Wraps the superclass's default factory with HiltViewModelFactories.getFragmentFactory for
     * this fragment; the variant makes no difference, since all fourteen branches are identical.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(this.variant) {
            case 0:
                // super supplies the plain default factory; calling this override instead would
                // recurse into this method.
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 2:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 3:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 4:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 5:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 6:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 7:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 8:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 9:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 10:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 11:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            case 12:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
            default:
                return HiltViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Replaces the host context with the cached Hilt wrapper. It returns null when the host
     * context is null and the FragmentGetContextFix flag is false; otherwise it makes sure the
     * wrapper exists and returns it.
     */
    @Override
    public final Context getContext() {
        switch(this.variant) {
            case 0:
                // Example: before the first attach the host context is null and the flag is still
                // false, so null is returned. After attach and a later detach, the host context is
                // null again, and the result is null if the flag read at attach was false, or the
                // still-cached wrapper if it was true.
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                // Reached with a non-null host context or with the flag set; on the first call
                // this builds the wrapper, and afterwards it is a no-op.
                this.ensureContextWrapper10();
                return this.contextWrapper;
            case 1:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper8();
                return this.contextWrapper;
            case 2:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper9();
                return this.contextWrapper;
            case 3:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper1();
                return this.contextWrapper;
            case 4:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper2();
                return this.contextWrapper;
            case 5:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper11();
                return this.contextWrapper;
            case 6:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper12();
                return this.contextWrapper;
            case 7:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper13();
                return this.contextWrapper;
            case 8:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper6();
                return this.contextWrapper;
            case 9:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper7();
                return this.contextWrapper;
            case 10:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper3();
                return this.contextWrapper;
            case 11:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper14();
                return this.contextWrapper;
            case 12:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper4();
                return this.contextWrapper;
            // Variants outside 0 to 12 follow the same null rule and use ensureContextWrapper5,
            // matching both onAttach overloads.
            default:
                if (super.getContext() == null && !this.disableContextFix) {
                    return null;
                }
                this.ensureContextWrapper5();
                return this.contextWrapper;
        }
    }
}
