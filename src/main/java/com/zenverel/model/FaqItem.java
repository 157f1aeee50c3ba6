/*
 * Holds one question and its answer as two package-visible Strings, both null until set, read and
 * written through plain getters and setters.
 */
package com.zenverel.model;

public class FaqItem {
    String question,strAnswer;

    public String getStrAnswer() {
        return strAnswer;
    }

    public void setStrAnswer(String strAnswer) {
        this.strAnswer = strAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
