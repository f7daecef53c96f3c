// Stand-in for the support library's android.support.v4.view.NestedScrollingParent. SmartRefreshLayout
// 2.1.0 (io.github.scwang90:refresh-layout-kernel) is built against the support library and left to
// Jetifier, which this Maven build does not run, so its class names that interface as a supertype; without
// it SmartRefreshLayout can neither be compiled against nor loaded (MyApplication sets its default header
// and footer in a static block). The methods are androidx's NestedScrollingParent, which it extends.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
