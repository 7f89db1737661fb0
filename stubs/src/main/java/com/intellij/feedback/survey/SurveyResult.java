// Stand-in for the host IDE's feedback-survey result: only its type is used.
package com.intellij.feedback.survey;

public interface SurveyResult {
}
