/*
 * Holds seven string settings behind plain accessors that store and return the values unchanged.
 * Nothing here converts, validates or defaults any of them.
 */
package com.fendevik.ouyu.data;

import java.io.Serializable;

public class IsNotice implements Serializable {

    /**
     * status is kept apart from the six is-prefixed fields; nothing here links its value to
     * theirs.
     */
    private String status;
    /**
     * These flags are strings rather than booleans, so any check must compare text, and an unset
     * field is null, which matches no text value.
     */
    private String isAssistant;
    private String isPrivate;
    private String isDynamicInteraction;
    private String isSystemMessage;
    private String isOpenDynamic;
    private String isOuyu;

    /**
     * Accessor order does not follow field order: the isAssistant pair comes before the status
     * pair.
     */
    public String getIsAssistant() {
        return isAssistant;
    }

    public void setIsAssistant(String isAssistant) {
        this.isAssistant = isAssistant;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIsDynamicInteraction() {
        return isDynamicInteraction;
    }

    public void setIsDynamicInteraction(String isDynamicInteraction) {
        this.isDynamicInteraction = isDynamicInteraction;
    }

    public String getIsSystemMessage() {
        return isSystemMessage;
    }

    public void setIsSystemMessage(String isSystemMessage) {
        this.isSystemMessage = isSystemMessage;
    }

    public String getIsOpenDynamic() {
        return isOpenDynamic;
    }

    public void setIsOpenDynamic(String isOpenDynamic) {
        this.isOpenDynamic = isOpenDynamic;
    }

    public String getIsOuyu() {
        return isOuyu;
    }

    public void setIsOuyu(String isOuyu) {
        this.isOuyu = isOuyu;
    }
}
