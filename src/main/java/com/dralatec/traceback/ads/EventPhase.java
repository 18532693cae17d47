package com.dralatec.traceback.ads;

import android.os.SystemClock;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.ads.EventTypes.EntryKind;
import com.dralatec.traceback.ads.EventTypes.EntryStage;

import java.util.Locale;

/**
 * The start of one network's connector, as StatusHub follows it: registered when the network is detected,
 * active once its connector is built, then started, skipped or ended in an error stage.
 */
final class EventPhase {
    private final String id;
    private final StatusHub hub;
    private final long baseTime = SystemClock.elapsedRealtime();
    private EntryKind kind = EntryKind.PLAIN;
    private EntryStage stage = EntryStage.INITIAL;
    private DralatecConnector connector;
    private boolean required;
    private long startTime;
    private long endTime;

    EventPhase(String id, StatusHub hub) {
        this.id = id;
        this.hub = hub;
    }

    void trigger(DralatecConnector connector, boolean required) {
        this.connector = connector;
        this.required = required;
        this.stage = EntryStage.ACTIVE;
        this.startTime = SystemClock.elapsedRealtime();
    }

    void setKind(EntryKind kind) {
        this.kind = kind;
        end(EntryStage.FINAL);
    }

    void setStage(EntryStage stage) {
        end(stage);
    }

    private void end(EntryStage stage) {
        this.stage = stage;
        this.endTime = SystemClock.elapsedRealtime();
        hub.onStatusReceived(id, getLabel(), stage == EntryStage.FINAL ? null : getStageValue());
    }

    boolean isActive() {
        return stage == EntryStage.INITIAL || stage == EntryStage.ACTIVE;
    }

    String getId() {
        return id;
    }

    /** @return what became of the start: the kind once it ended well, else the stage */
    String getLabel() {
        return stage == EntryStage.FINAL ? getPayload() : getStageValue();
    }

    String getValue() {
        return getLabel();
    }

    boolean isRequired() {
        return required;
    }

    EntryKind getKind() {
        return kind;
    }

    String getPayload() {
        return kind.name().toLowerCase(Locale.US);
    }

    EntryStage getStage() {
        return stage;
    }

    String getStageValue() {
        return stage.name().toLowerCase(Locale.US);
    }

    /** @return the version of the connector being started */
    String getTarget() {
        return connector != null ? connector.getVersion() : null;
    }

    /** @return the version of the network's SDK */
    String getTargetValue() {
        return connector != null ? connector.getSdkVersion() : null;
    }

    long getBaseTime() {
        return baseTime;
    }

    long getStartTime() {
        return startTime;
    }

    long getEndTime() {
        return endTime;
    }
}
