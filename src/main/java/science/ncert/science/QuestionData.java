/*
 * Holds one practice-set question, and getAllPhrasetable returns a list of these for
 * PhraseDataListview to turn into rows through ListScreen.question. A field left unset stays null,
 * and the string concatenation there then prints it as "null".
 */
package science.ncert.science;

/**
 * One question of a practice set, with its four options and its answer.
 */
public class QuestionData {
    private String title, option1, option2, option3, option4, answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
