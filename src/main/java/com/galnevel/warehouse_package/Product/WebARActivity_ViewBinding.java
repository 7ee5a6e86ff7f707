/*
 * Connects the activity's web view field to the view with the webView id found under a source
 * view, and detaches it again on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set, or the required lookup throws.
 */
package com.galnevel.warehouse_package.Product;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;

public class WebARActivity_ViewBinding implements Unbinder {
    private WebARActivity target;

    public WebARActivity_ViewBinding(WebARActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebARActivity_ViewBinding(WebARActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or if it is not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        WebARActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
