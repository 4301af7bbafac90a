/*
 * Stand-in for EasyRatingDialog, which is not served here. The app only declares a field of this
 * type; its rating prompt is RateUs.
 */
package com.github.fernandodev.easyratingdialog.library;

/**
 * Has no members, unlike the library class, which shows a rating dialog.
 */
public class EasyRatingDialog {
}
