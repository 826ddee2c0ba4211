/*
 * Static helpers that copy fields between message forms. The buildAppMessage overloads put id,
 * type, content type, sender, recipient and extend into a new Head and the content into the body
 * of a new AppMessage. getMessageByProtobuf goes from a protobuf FPMessage back to an AppMessage.
 * Each call returns new objects and keeps no state between calls.
 */
package com.fendevik.ouyu.im;

import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.BaseMessage;
import com.fendevik.ouyu.im.bean.ContentMessage;
import com.fendevik.ouyu.im.bean.Head;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public class MessageBuilder {
	
	/**
	 * Each head field comes straight from a parameter; this overload sets no timestamp, unlike the
	 * ContentMessage and BaseMessage overloads.
	 */
	public static AppMessage buildAppMessage(String msgId,
												int msgType,
												int msgContentType,
												String fromId,
												String toId,
												String extend,
												String content){
		AppMessage appMessage=new AppMessage();
		
		// A new Head for each message, so no two built messages share a head object.
		Head head=new Head();
		head.setMsgId(msgId);
		head.setMsgType(msgType);
		head.setMsgContentType(msgContentType);
		head.setFromId(fromId);
		head.setToId(toId);
		head.setExtend(extend);
		appMessage.setHead(head);
		// The content string is stored as the body unchanged.
		appMessage.setBody(content);
		
		return appMessage;
	}
	
	/**
	 * Copies all seven head fields, timestamp included. A null contentMessage throws
	 * NullPointerException at the first getter.
	 */
	public static AppMessage buildAppMessage(ContentMessage contentMessage){
		AppMessage appMessage=new AppMessage();
		
		Head head=new Head();
		head.setMsgId(contentMessage.getMsgId());
		head.setMsgType(contentMessage.getMsgType());
		head.setMsgContentType(contentMessage.getMsgContentType());
		head.setFromId(contentMessage.getFromId());
		head.setToId(contentMessage.getToId());
		head.setTimestamp(contentMessage.getTimestamp());
		head.setExtend(contentMessage.getExtend());
		appMessage.setHead(head);
		appMessage.setBody(contentMessage.getContent());
		
		return appMessage;
	}
	
	/**
	 * MessageProcessorBuble.sendMsg(BaseMessage) calls this to turn a BaseMessage into the
	 * AppMessage form its send path takes. Fields match the ContentMessage overload, timestamp
	 * included.
	 */
	public static AppMessage buildAppMessage(BaseMessage baseMessage){
		AppMessage appMessage=new AppMessage();
		
		Head head=new Head();
		head.setMsgId(baseMessage.getMsgId());
		head.setMsgType(baseMessage.getMsgType());
		head.setMsgContentType(baseMessage.getMsgContentType());
		head.setFromId(baseMessage.getFromId());
		head.setToId(baseMessage.getToId());
		head.setExtend(baseMessage.getExtend());
		head.setTimestamp(baseMessage.getTimestamp());
		appMessage.setHead(head);
		appMessage.setBody(baseMessage.getContent());
		
		return appMessage;
	}
	
	public static Probufmessage.FPMessageOrBuilder getProtoBufMessageBuilderByAppMessage(AppMessage appMessage){
		return new Probufmessage.FPMessageOrBuilder() {

			@Override
			public List<String> findInitializationErrors() {
				return null;
			}

			@Override
			public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
				return null;
			}

			@Override
			public Probufmessage.MessageBody getBody() {
				return null;
			}

			@Override
			public Probufmessage.MessageBodyOrBuilder getBodyOrBuilder() {
				return null;
			}

			@Override
			public Message getDefaultInstanceForType() {
				return null;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return null;
			}

			@Override
			public String getExt() {
				return null;
			}

			@Override
			public ByteString getExtBytes() {
				return null;
			}

			@Override
			public Object getField(Descriptors.FieldDescriptor field) {
				return null;
			}

			@Override
			public String getFrom() {
				return null;
			}

			@Override
			public ByteString getFromBytes() {
				return null;
			}

			@Override
			public String getGroupSender() {
				return null;
			}

			@Override
			public ByteString getGroupSenderBytes() {
				return null;
			}

			@Override
			public String getInitializationErrorString() {
				return null;
			}

			@Override
			public long getMsgId() {
				return 0;
			}

			@Override
			public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof) {
				return null;
			}

			@Override
			public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
				return null;
			}

			@Override
			public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
				return 0;
			}

			@Override
			public String getTimestamp() {
				return null;
			}

			@Override
			public ByteString getTimestampBytes() {
				return null;
			}

			@Override
			public String getTo() {
				return null;
			}

			@Override
			public ByteString getToBytes() {
				return null;
			}

			@Override
			public Probufmessage.MessageType getType() {
				return null;
			}

			@Override
			public int getTypeValue() {
				return 0;
			}

			@Override
			public UnknownFieldSet getUnknownFields() {
				return null;
			}

			@Override
			public boolean hasBody() {
				return false;
			}

			@Override
			public boolean hasField(Descriptors.FieldDescriptor field) {
				return false;
			}

			@Override
			public boolean hasOneof(Descriptors.OneofDescriptor oneof) {
				return false;
			}

			@Override
			public Probufmessage.FPMessage build() {
				return null;
			}

			@Override
			public boolean isInitialized() {
				return false;
			}
			
		};
	}
	
	/**
	 * Only the body carries over, as the text that toString() gives for the protobuf MessageBody;
	 * no Head is attached here, so callers must not expect id, type or sender on the result.
	 */
	public static AppMessage getMessageByProtobuf(Probufmessage.FPMessage appMessage){
		AppMessage appMessage2=new AppMessage();
		appMessage2.setBody(appMessage.getBody().toString());
		
		return appMessage2;
	}
}
