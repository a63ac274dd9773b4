// Stand-in for afollestad material-dialogs: the served library is built on the old Android support
// library, which is not served, so its dialog cannot load here. Only the members the app calls.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}
