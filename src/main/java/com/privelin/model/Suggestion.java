/*
 * A plain holder for one prediction, filled through its setters; no field is set at construction,
 * so each getter returns null until its setter has run.
 */
package com.privelin.model;

/**
 * One Places autocomplete prediction: the full description and its two display lines.
 */
public class Suggestion {

    private String description;
    private String main_text;
    private String secondary_text;

    public String getDescription() {
        return description;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getMain_text() {
        return main_text;
    }

    public void setMain_text(String main_text) {
        this.main_text = main_text;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public void setSecondary_text(String secondary_text) {
        this.secondary_text = secondary_text;
    }
}
