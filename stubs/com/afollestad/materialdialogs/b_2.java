// Stand-in for material-dialogs' DialogAction under its obfuscated name.
package com.afollestad.materialdialogs;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
