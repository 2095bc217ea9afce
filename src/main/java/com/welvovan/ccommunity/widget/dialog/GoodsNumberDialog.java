package com.welvovan.ccommunity.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.util.ToastUtil;

/**
 * 输入商品数量对话框
 */
public class GoodsNumberDialog extends Dialog {

    private EditText mEtNumber;
    private OnNumberChangedListener mListener;

    private long mId;
    /** 每人限购数量，0为不限 */
    private int mLimitNum;
    private int mPosition;
    /** 库存 */
    private int mStock;

    public GoodsNumberDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_goods_number);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mEtNumber = (EditText) findViewById(R.id.et_number);
        findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber();
                if (number > 1) {
                    setNumber(number - 1);
                }
            }
        });
        findViewById(R.id.tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber() + 1;
                if (checkNumber(number)) {
                    setNumber(number);
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber();
                if (number < 1) {
                    ToastUtil.showToast(getContext(), "请输入正确的数量");
                    return;
                }
                if (!checkNumber(number)) {
                    return;
                }
                dismiss();
                if (mListener != null) {
                    mListener.onNumberChanged(mId, number, mPosition);
                }
            }
        });
    }

    /**
     * @param id       商品id
     * @param number   当前数量
     * @param limitNum 每人限购数量，0为不限
     * @param position 购物车中的位置
     * @param stock    库存
     */
    public void setData(long id, int number, int limitNum, int position, int stock) {
        mId = id;
        mLimitNum = limitNum;
        mPosition = position;
        mStock = stock;
        setNumber(number);
    }

    private boolean checkNumber(int number) {
        if (number > mStock) {
            ToastUtil.showToast(getContext(), "您订购的数量已经超过库存");
            return false;
        }
        if (mLimitNum > 0 && number > mLimitNum) {
            ToastUtil.showToast(getContext(), "每人只能选购" + mLimitNum + "件商品");
            return false;
        }
        return true;
    }

    private int getNumber() {
        String text = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setNumber(int number) {
        mEtNumber.setText(String.valueOf(number));
        mEtNumber.setSelection(mEtNumber.getText().length());
    }

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        mListener = listener;
    }

    public interface OnNumberChangedListener {
        void onNumberChanged(long id, int number, int position);
    }
}
