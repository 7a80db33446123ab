package androidx.databinding;

/**
 * What the data binding compiler writes into each app that has data-binding layouts: the
 * component type that ViewDataBinding's constructors and mapBindings take. The app's binding
 * adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
