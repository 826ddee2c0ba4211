/*
 * An immutable event: its three public final fields are set once by the constructor and read
 * directly.
 */
package com.fendevik.ouyu.event;

/**
 * 话题点赞后刷新列表：position 是在 sourceTag 那一页适配器里的位置
 */
public class TopicEvent {

    public final int position;
    public final int type;
    public final String sourceTag;

    public TopicEvent(int position, int type, String sourceTag) {
        this.position = position;
        this.type = type;
        this.sourceTag = sourceTag;
    }
}
