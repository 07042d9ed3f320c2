package webview

/** Where a web url opens: in the app's web view, in a custom tab, or in the browser. */
enum class WebViewType { WEBVIEW, CUSTOM_TABS, BROWSER }
