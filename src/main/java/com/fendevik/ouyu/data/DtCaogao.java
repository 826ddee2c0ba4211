/*
 * Collects text content, a DtLocation, a list of DtMediaSource items, one TopicInfo and two status
 * strings. Setters let a caller build the object step by step.
 */
package com.fendevik.ouyu.data;

import java.util.List;

public class DtCaogao {

    private String content;
    private DtLocation location;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through here.
     */
    private List<DtMediaSource> mediaSources;
    /**
     * Holds one TopicInfo, not a list, unlike DtContentSingle.topics.
     */
    private TopicInfo topices;
    private String mediaType;
    private String status;

    public String getContent() {
        return content;
    }

    public DtLocation getLocation() {
        return location;
    }

    public List<DtMediaSource> getMediaSources() {
        return mediaSources;
    }

    public TopicInfo getTopices() {
        return topices;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLocation(DtLocation location) {
        this.location = location;
    }

    public void setMediaSources(List<DtMediaSource> mediaSources) {
        this.mediaSources = mediaSources;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopices(TopicInfo topices) {
        this.topices = topices;
    }


}
