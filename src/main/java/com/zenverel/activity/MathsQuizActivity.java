/*
 * Runs an arithmetic quiz in which each round shows a random formula of three single-digit
 * operands and two different operators, plus four shuffled candidate answers. setFormula builds
 * the formula and then calls parseFormula, which converts the correct answer and three distinct
 * distractors from infix to postfix with findPostfix and computes each with evaluatePostfix.
 * Radio-button callbacks record the chosen text in strSelectedAnswer. The submit button compares
 * that choice with finalResult, reports a correct answer through ColorQuizPresenter, and then
 * starts a new round. checkTask shows a completion dialog once the stored quiz limit has been
 * reached.
 */
package com.zenverel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenverel.R;
import com.zenverel.controller.ColorQuizPresenter;
import com.zenverel.utils.BaseActivity;
import com.zenverel.utils.MyApplication;
import com.zenverel.utils.UserDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathsQuizActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, ColorQuizPresenter.ColorQuizView {
    Button btnSubmit;
    RadioButton rbAnswerA, rbAnswerB, rbAnswerC, rbAnswerD;
    TextView tvFormula;

    ColorQuizPresenter mColorQuizPresenter;

    /**
     * Symbols spliced into generated formulas; getOperationNumber returns an index into this
     * array.
     */
    String[] arrOperation = {"+", "-", "*", "/"};
    private String strFormula;
    /**
     * Value of the current formula, set by parseFormula and compared with the chosen answer on
     * submit.
     */
    private float finalResult;
    /**
     * Text of the checked answer; null before the first selection and reset to "" after each
     * submit.
     */
    private String strSelectedAnswer;

    /**
     * Holds the correct answer and three distractors; cleared and refilled each round.
     */
    List<Float> listAnswer;

    /**
     * Serves both as the set of recognised operator characters and as the precedence table:
     * index/2 is 0 for '/' and '*' and 1 for '+' and '-', and a lower value binds tighter.
     */
    ArrayList<Character> operators;
    private Random rRandomNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_quiz);
        setTitle("Maths Quiz");
        setBackButton();
        // Views must be bound before setFormula, because parseFormula writes to tvFormula and the
        // radio buttons.
        bindViews();
        setAds();
        listAnswer = new ArrayList<>();
        // Filled before setFormula, since findPostfix and evaluatePostfix test characters against
        // this list.
        operators = new ArrayList<>();
        operators.add('/');
        operators.add('*');
        operators.add('+');
        operators.add('-');

        setFormula();
        // Runs after the first question is built, so the completion dialog appears over an already
        // populated screen.
        checkTask();
        mColorQuizPresenter = new ColorQuizPresenter(this, this);
    }

    private void bindViews() {
        btnSubmit = findViewById(R.id.btn_maths_quiz_answer_submit);
        rbAnswerA = findViewById(R.id.rb_maths_quiz_answer_a);
        rbAnswerB = findViewById(R.id.rb_maths_quiz_answer_b);
        rbAnswerC = findViewById(R.id.rb_maths_quiz_answer_c);
        rbAnswerD = findViewById(R.id.rb_maths_quiz_answer_d);
        tvFormula = findViewById(R.id.tv_maths_quiz_question);
        rbAnswerA.setOnCheckedChangeListener(this);
        rbAnswerB.setOnCheckedChangeListener(this);
        rbAnswerC.setOnCheckedChangeListener(this);
        rbAnswerD.setOnCheckedChangeListener(this);
        btnSubmit.setOnClickListener(this);
    }

    public void setFormula() {
        // Random is created here, so getRandomNumber and getOperationNumber can only be used after
        // setFormula has run once. Example: "3+4" plus an appended "*2" is shown as "3+4*2 =  ? "
        // with answer 11.0.
        rRandomNumber = new Random();
        strFormula = getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber();

        checkFormula();

        tvFormula.setText(String.format("%s =  ? ", strFormula));
        parseFormula();
    }

    // Appends a second operation that differs from the one already in the formula
    public void checkFormula() {
        int iOperationNumber = getOperationNumber();

        // With one operator already present and three to pick from, each attempt succeeds with
        // probability 2/3, so the recursion ends quickly.
        if (strFormula.contains(arrOperation[iOperationNumber])) {

            checkFormula();
        } else {
            strFormula = strFormula + arrOperation[iOperationNumber] + getRandomNumber();
        }
    }

    public void parseFormula() {
        // The list is reused across rounds, so old answers must be removed before the four new
        // ones are added.
        listAnswer.clear();
        finalResult = evaluatePostfix(findPostfix(strFormula));

        Log.d("FINAL_RESULT", finalResult + "");

        // Distractors come from fresh random three-operand expressions, where, unlike in the
        // question, both operators may be the same.
        float f1 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));
        float f2 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));
        float f3 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));

        // Each loop re-rolls one distractor until it differs exactly (float ==) from the answer
        // and the other two. Later loops still test against the earlier values, so all four values
        // are distinct when the loops end.
        boolean isTrue = true;
        while (isTrue) {
            if (f1 == finalResult || f1 == f2 || f1 == f3) {
                f1 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));
                isTrue = true;
            } else {
                isTrue = false;
            }
        }
        isTrue = true;
        while (isTrue) {
            if (f2 == finalResult || f2 == f1 || f2 == f3) {
                f2 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));
                isTrue = true;
            } else {
                isTrue = false;
            }
        }
        isTrue = true;
        while (isTrue) {
            if (f3 == finalResult || f3 == f2 || f3 == f1) {

                f3 = evaluatePostfix(findPostfix(getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber() + arrOperation[getOperationNumber()] + getRandomNumber()));
                isTrue = true;
            } else {
                isTrue = false;
            }
        }
        listAnswer.add(finalResult);
        listAnswer.add(f1);
        listAnswer.add(f2);
        listAnswer.add(f3);
        // Shuffling randomises the correct answer's position; String.valueOf renders values such
        // as 11.0.
        Collections.shuffle(listAnswer);
        rbAnswerA.setText(String.valueOf(listAnswer.get(0)));
        rbAnswerB.setText(String.valueOf(listAnswer.get(1)));
        rbAnswerC.setText(String.valueOf(listAnswer.get(2)));
        rbAnswerD.setText(String.valueOf(listAnswer.get(3)));

        // Unchecking fires onCheckedChanged, but that handler ignores buttons that are not
        // checked.
        rbAnswerA.setChecked(false);
        rbAnswerB.setChecked(false);
        rbAnswerC.setChecked(false);
        rbAnswerD.setChecked(false);
    }

    /**
     * Operands are written followed by a space, and operators are written directly; if
     * validateInput fails, the marker text is returned instead of postfix. Example: "3+4*2"
     * becomes "3 4 2 *+".
     */
    public String findPostfix(String infix) {
        if (!validateInput(infix)) {
            return "Invalid expression";
        }
        String strPostfix = "";

        //create a stack
        ArrayList<Character> letters = new ArrayList<Character>();

        //Parenthesis are used to handle precedence
        letters.add('(');

        //Always end with a parenthesis
        infix += ")";

        //Loop through the string
        for (int i = 0; i < infix.length(); ++i) {
            char x = infix.charAt(i);
            if (x == '(') {
                //If '(' is seen push it onto the stack
                letters.add(x);
            } else if (operators.contains(x)) {
                // x is pushed first, then pop(letters, x) emits earlier operators that bind at
                // least as tightly while leaving x on the stack. In "3*4+2", the '*' is emitted at
                // '+'; in "3+4*2", the '+' stays at '*'.
                letters.add(x);
                String popped = pop(letters, x);
                strPostfix += popped;
            } else if (x == ')') {
                //If ')' is found, pop from the stack until '('
                //is found.
                String popped = pop(letters);
                // Emits every operator down to the matching '(' and discards that parenthesis.
                strPostfix += popped;
            } else {
                //The case for when an operand is found.
                //Appends the operand onto the return string.
                //Puts a space behind it.
                while (x != '(' && x != ')' && !operators.contains(x)) {
                    // Reading stops at the next operator or parenthesis; the ')' appended to infix
                    // guarantees one exists, so charAt(++i) stays in bounds for the last operand.
                    strPostfix += x;
                    x = infix.charAt(++i);
                }
                strPostfix += " ";
                // Steps back so the for loop's ++i lands on the character that ended the operand.
                i--;
            }
        }
        return strPostfix;
    }

    /**
     * Starts at size-2 to skip the x just pushed, then scans down to the nearest '('. It removes
     * and emits each operator whose precedence group (index/2) is less than or equal to x's, and
     * leaves looser-binding ones in place.
     */
    String pop(ArrayList<Character> letters, char x) {
        String popped = "";
        for (int i = letters.size() - 2; ; --i) {
            if (letters.get(i) == '(' || i < 0)
                break;
            if (operators.indexOf(letters.get(i)) / 2 <= operators.indexOf(x) / 2) {
                popped += String.valueOf(letters.get(i));
                letters.remove(i);
            }
        }

        return popped;
    }

    /**
     * Returns false at the first failing check and true only when every check passes; findPostfix
     * calls it before converting.
     */
    public boolean validateInput(String infix) {
        //Validate that # of open parens = the # of closed parens
        if (infix.replaceAll("[^(]", "").length() != infix.replaceAll("[^)]", "").length()) {
            return false;
        }

        //Validate that the input string has numbers
        String[] numbers = infix.split("[^\\d]");
        if (numbers.length == 0) {
            return false;
        }


        //Validate that the string is at least one character long
        if (infix.length() == 0) {
            return false;
        }

        //Validate that parens and numbers do not run up against each other
        String regex = "(\\d\\()|(\\)\\d)|(\\([*\\/+^-])|([*\\/+^-]\\))";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(infix);

        if (m.find()) {
            return false;
        }

        //Make sure no invalid characters are found
        regex = "[^\\d|+*^()\\/-]";
        p = Pattern.compile(regex);
        m = p.matcher(infix);

        if (m.find()) {
            return false;
        }

        //Make sure no two operators follow each other
        regex = "[*-+^\\/]{2}";
        p = Pattern.compile(regex);
        m = p.matcher(infix);

        return !m.find();
    }

    /**
     * Emits operators from the top down until '(' is reached, then removes that '('. The '('
     * pushed first in findPostfix is what the final ')' pops against.
     */
    String pop(ArrayList<Character> letters) {
        String popped = "";
        for (int i = letters.size() - 1; letters.get(i) != '('; --i) {
            popped += String.valueOf(letters.get(i));
            letters.remove(i);
        }
        letters.remove(letters.size() - 1);
        return popped;
    }

    /**
     * Digits up to a space form one operand; each operator pops two values and pushes the result.
     * Example: for "3 4 2 *+", it pushes 3, 4 and 2, '*' gives 8, and '+' gives 11.
     */
    public float evaluatePostfix(String postfix) {
        Stack<Float> stack = new Stack<>();

        //Loop through each token
        for (int i = 0; i < postfix.length(); i++) {
            char x = postfix.charAt(i);
            if (operators.contains(x)) {
                //If seen, pop the two elements from the stack
                float num2 = stack.pop();
                float num1 = stack.pop();

                //Perform the operation on the elements
                //Push the result to the stack
                switch (x) {
                    case '+':
                        stack.push(num1 + num2);
                        break;
                    case '-':
                        stack.push(num1 - num2);
                        break;
                    case '/':
                        stack.push(num1 / num2);
                        break;
                    case '*':
                        stack.push(num1 * num2);
                        break;
                    case '^':
                        stack.push((float) Math.pow(num1, num2));
                        break;
                }
            } else {
                //If number is seen
                String iNum = "";
                while (!operators.contains(x) && i < postfix.length()) {
                    // A space ends the number, and the for loop's i++ then moves past it.
                    if (x == ' ') {
                        break;
                    }
                    iNum += x;
                    x = postfix.charAt(++i);
                }
                //Push number to stack
                stack.push(Float.parseFloat(iNum));
            }
        }
        // After the last operator, the one value left on the stack is the result.
        return stack.pop();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking also fires this callback; only the checked case records the text and moves
        // the highlight.
        switch (compoundButton.getId()) {

            case R.id.rb_maths_quiz_answer_a:
                if (rbAnswerA.isChecked()) {
                    strSelectedAnswer = rbAnswerA.getText().toString();
                    setRadioButtonSelection(rbAnswerA);

                }
                break;
            case R.id.rb_maths_quiz_answer_b:
                if (rbAnswerB.isChecked()) {
                    strSelectedAnswer = rbAnswerB.getText().toString();
                    setRadioButtonSelection(rbAnswerB);

                }
                break;
            case R.id.rb_maths_quiz_answer_c:
                if (rbAnswerC.isChecked()) {
                    strSelectedAnswer = rbAnswerC.getText().toString();
                    setRadioButtonSelection(rbAnswerC);

                }
                break;
            case R.id.rb_maths_quiz_answer_d:

                if (rbAnswerD.isChecked()) {
                    strSelectedAnswer = rbAnswerD.getText().toString();
                    setRadioButtonSelection(rbAnswerD);

                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_maths_quiz_answer_submit:
                addMathsQuizPoint();
                break;
        }
    }

    /**
     * Returns 0 to 8, so every operand is a single digit.
     */
    public int getRandomNumber() {
        return rRandomNumber.nextInt(9);
    }

    public int getOperationNumber() {
        // Returns 0 to 2, used as an index into arrOperation.
        return rRandomNumber.nextInt(3);
    }

    /**
     * Resets all four backgrounds to unselected, then highlights the matching button; null matches
     * none and leaves all four unselected.
     */
    public void setRadioButtonSelection(RadioButton checkedRadioButton) {
        rbAnswerA.setBackgroundResource(R.drawable.shape_screenshot_tab_disselected);
        rbAnswerB.setBackgroundResource(R.drawable.shape_screenshot_tab_disselected);
        rbAnswerC.setBackgroundResource(R.drawable.shape_screenshot_tab_disselected);
        rbAnswerD.setBackgroundResource(R.drawable.shape_screenshot_tab_disselected);

        if (checkedRadioButton == rbAnswerA) {
            rbAnswerA.setBackgroundResource(R.drawable.shape_screenshot_tab_selected);
        } else if (checkedRadioButton == rbAnswerB) {
            rbAnswerB.setBackgroundResource(R.drawable.shape_screenshot_tab_selected);
        } else if (checkedRadioButton == rbAnswerC) {
            rbAnswerC.setBackgroundResource(R.drawable.shape_screenshot_tab_selected);
        } else if (checkedRadioButton == rbAnswerD) {
            rbAnswerD.setBackgroundResource(R.drawable.shape_screenshot_tab_selected);
        }
    }

    public void addMathsQuizPoint() {
        // After a submit the field is "", so submitting again without a new selection only shows
        // the prompt.
        if (strSelectedAnswer != null && !strSelectedAnswer.equalsIgnoreCase("")) {
            float finalSelectedResult = Float.parseFloat(strSelectedAnswer);

            // Exact equality works because String.valueOf(float) and Float.parseFloat round-trip
            // to the same float.
            if (finalResult == finalSelectedResult) {
                // The result arrives later through onColorQuizSuccess or onColorQuizFailed.
                mColorQuizPresenter.sendColorQuizPoint();
                strSelectedAnswer = "";
                setFormula();
                setRadioButtonSelection(null);
            } else {
                Toast.makeText(this, "Your answer is Wrong", Toast.LENGTH_SHORT).show();
                strSelectedAnswer = "";
                setFormula();
                setRadioButtonSelection(null);
            }
        } else {
            Toast.makeText(this, "Please select your answer", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onColorQuizSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Checks the limit again after a point has been accepted, so the dialog can appear
        // mid-session.
        checkTask();

    }

    @Override
    public void onColorQuizFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    public boolean checkTask() {
        // Both preferences are stored as strings; Integer.parseInt throws NumberFormatException if
        // either is not numeric.
        int quizLimit = Integer.parseInt((String) MyApplication.preferences.getValue("quizLimit", "str"));
        int quizVisible = Integer.parseInt((String) MyApplication.preferences.getValue("quizVisible", "str"));
        if (quizLimit <= quizVisible) {
            UserDialog.showTaskCompleteDialog(this, "Maths Quiz");
            return false;
        }
        return true;
    }
}
