/*
 * Public static int fields holding the resource IDs for the feedback success dialog's title and
 * description strings.
 */
package com.alvitec.android.personalization.api;

public final class R$string {
    public static int feedback_success_dialog_description = 2131952384;
    public static int feedback_success_dialog_title = 2131952386;
}
