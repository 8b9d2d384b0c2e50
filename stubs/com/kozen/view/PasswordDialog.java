// Stand-in for the Kozen P5 PIN pad (com.kozen.view): the keypad of layout_password_sp02; the PIN block (ISO 9564 format 0) is 3DES-encrypted with the PIN key of keyIndex and handed to the kernel.
package com.kozen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.galvevik.sdk.databinding.LayoutPasswordSp02Binding;
import com.pos.sdk.emvcore.POIEmvCoreManager;
import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.utils.PosUtils;

import javax.crypto.Cipher;

public class PasswordDialog {

    public interface ItfHandlerEnterPinSP02 {
        void onHandlerEnterPinSuccessSP02(String pinBlock);

        /** 4: the cardholder cancelled; 5: no PIN key in the slot. */
        void onHandlerEnterPinFailSP02(int error);
    }

    private final Dialog dialog;
    private final LayoutPasswordSp02Binding binding;
    private final Bundle pinBundle;
    private final int keyIndex;
    private final ItfHandlerEnterPinSP02 callback;
    private final StringBuilder pin = new StringBuilder();

    public PasswordDialog(Context context, boolean isIcc, Bundle pinBundle, int keyIndex, ItfHandlerEnterPinSP02 callback) {
        this.pinBundle = pinBundle;
        this.keyIndex = keyIndex;
        this.callback = callback;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        binding = LayoutPasswordSp02Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        TextView[] digits = {binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
                binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        for (int i = 0; i < digits.length; i++) {
            final char d = (char) ('0' + i);
            digits[i].setOnClickListener(v -> {
                if (pin.length() < 12) pin.append(d);
                binding.etPin.setText(TextUtils.join("", java.util.Collections.nCopies(pin.length(), "*")));
            });
        }
        binding.btnClear.setOnClickListener(v -> {
            if (pin.length() > 0) pin.setLength(pin.length() - 1);
            binding.etPin.setText(TextUtils.join("", java.util.Collections.nCopies(pin.length(), "*")));
        });
        binding.btnEsc.setOnClickListener(v -> finish(null, 4));
        binding.btnConfirm.setOnClickListener(v -> {
            if (pin.length() >= 4) confirm();
        });
    }

    public void showDialog() {
        dialog.show();
    }

    private void confirm() {
        byte[] key = POIHsmManage.getDefault().getKey(3, keyIndex);
        if (key == null) {
            finish(null, 5);
            return;
        }
        String pan = pinBundle == null ? null : pinBundle.getString("cardNo");
        String pinField = String.format("0%X%s", pin.length(), pin);
        pinField = (pinField + "FFFFFFFFFFFFFFFF").substring(0, 16);
        String panField = "0000" + (pan == null || pan.length() < 13 ? "000000000000" : pan.substring(pan.length() - 13, pan.length() - 1));
        byte[] a = PosUtils.hexStringToBytes(pinField), b = PosUtils.hexStringToBytes(panField);
        for (int i = 0; i < 8; i++) a[i] ^= b[i];
        finish(POIHsmManage.tdes(Cipher.ENCRYPT_MODE, key, a), 0);
    }

    private void finish(byte[] pinBlock, int error) {
        dialog.dismiss();
        Bundle response = new Bundle();
        response.putInt("outPinVerifyResult", pinBlock == null ? -1 : 0);
        response.putByteArray("outPinBlock", pinBlock);
        POIEmvCoreManager.getDefault().onSetPinResponse(response);
        if (pinBlock == null) callback.onHandlerEnterPinFailSP02(error);
        else callback.onHandlerEnterPinSuccessSP02(PosUtils.bytesToHexString(pinBlock));
    }
}
