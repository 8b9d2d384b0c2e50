/*
 * Empty androidx ViewModel subclass; it adds no state or behavior.
 */
package com.galvevik.sdk.screen;

import androidx.lifecycle.ViewModel;

public class MposPaymentViewModel extends ViewModel {
}
