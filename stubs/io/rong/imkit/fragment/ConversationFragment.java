// Replacement for RongCloud IMKit 2.x (io.rong.imkit.fragment.ConversationFragment): in-memory IM stand-in. A plain
// screen (built in code) for the conversation that the activity's rong://<package>/conversation/<type>?targetId= link
// names: the user's messages of it, oldest first, each under its sender's name (tapping the name is a portrait click,
// handed to RongIM's conversation click listener), and an input box whose text the send button sends as a TextMessage.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private MessageAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        mConversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        mTargetId = uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(getActivity());
        mAdapter = new MessageAdapter();
        listView.setAdapter(mAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                input.setText("");
                RongIM.getInstance().sendMessage(mConversationType, mTargetId, TextMessage.obtain(text), null, null,
                        new RongIMClient.SendMessageCallback() {
                            @Override
                            public void onSuccess(Integer messageId) {
                                refresh();
                            }

                            @Override
                            public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                                refresh();
                            }
                        });
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        mMessages.clear();
        mMessages.addAll(RongIM.getInstance().getMessages(mConversationType, mTargetId));
        mAdapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            final Message message = mMessages.get(position);
            final UserInfo sender = message.getSenderUserId() == null ? null
                    : RongIM.getInstance().getUserInfo(message.getSenderUserId());
            TextView name = new TextView(parent.getContext());
            name.setText(sender == null ? message.getSenderUserId() : sender.getName());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(view.getContext(), mConversationType, sender, mTargetId);
                    }
                }
            });
            TextView text = new TextView(parent.getContext());
            if (message.getContent() instanceof TextMessage) {
                text.setText(((TextMessage) message.getContent()).getContent());
            }
            row.addView(name);
            row.addView(text);
            return row;
        }
    }
}
