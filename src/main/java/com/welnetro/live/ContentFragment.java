/*
 * Shows an HTML fragment in a WebView and passes every tapped link to UrlHandler. newInstance
 * stores the HTML in the arguments, and onCreateView finds the WebView. onActivityCreated, which
 * runs later, then loads the HTML behind a fixed style block and installs the intercepting client.
 */
package com.welnetro.live;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.scheme.UrlHandler;

public class ContentFragment extends CoreFragment {
    private static final String ARG_CONTENT = "content";
    private WebView webView;

    public static ContentFragment newInstance (String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The CSS blocks text selection, pads the body by 16px, breaks long words anywhere, widens
     * images without the embedItem class to full width and justifies paragraphs. A missing content
     * string is appended as the text "null".
     */
    private String getContent () {
        String style = "<style>*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}body{margin:16px 16px 16px 16px;word-break: break-all;}\n" +
                "img:not(.embedItem){ width: 100%;  }\n" +
                "p{text-align: justify;}</style>";
        return style + getArguments().getString(ARG_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.content_fragment, container, false);
        webView = root.findViewById(R.id.web_view);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With a null base URL, relative links and image paths in the HTML have no page address to
        // resolve against.
        webView.loadDataWithBaseURL(null, getContent(), "text/html", "UTF-8", null);
        webView.setWebViewClient(client);
    }

    WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            UrlHandler.handle(url);
            // Returning true keeps the WebView from opening the link itself, so navigation happens
            // only through UrlHandler.
            return true;
        }

        // From API 21 the WebView calls this overload instead, with the same effect.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            UrlHandler.handle(request.getUrl().toString());
            return true;
        }
    };
}
