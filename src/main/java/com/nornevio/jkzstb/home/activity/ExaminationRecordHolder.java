/*
 * Pairs an ExaminationRecordActivity with a raw, untyped List of records; both references are
 * final and set only by the constructor.
 */
package com.nornevio.jkzstb.home.activity;

import java.util.List;

public final class ExaminationRecordHolder {
    public final ExaminationRecordActivity activity;
    public final List records;

    public ExaminationRecordHolder(ExaminationRecordActivity examinationRecordActivity, List list) {
        this.activity = examinationRecordActivity;
        this.records = list;
    }
}
