/*
 * Maps a puzzle level number to its hint text, its written solution and, for a few levels, a
 * solution image resource id. A caller stores the level with setLevel (or by writing the public
 * field) and then calls the three getters. Each getter switches on that one shared level value,
 * writes the matching public field and returns it. Nothing is cached: every getter call recomputes
 * its answer from the current level, so changing the level and calling again gives the new level's
 * values. Levels outside the handled cases fall back to a fixed message or to 0.
 */
package com.zalnevel.mashnu.iqgame;

/**
 * No constructor is declared, so a new instance starts at level 0, which every getter treats as an
 * unhandled level until setLevel is called.
 */
public class HintProvider{
    /**
     * Both strings are filled only as a side effect of getHint and getSolution; read directly
     * before those calls they hold null, and afterwards they hold the result for whichever level
     * was current at that call.
     */
    public String hint,solution;
    /**
     * level is the only input to all three getters, while solutionDrawable, like the strings, just
     * keeps the last value getSolutionDrawable computed and is overwritten on each call.
     */
    public int level,solutionDrawable;

    /**
     * No range check is made; any int is accepted, and values without a matching case produce the
     * fallback results in the getters.
     */
    public void setLevel(int level) {
        this.level = level;
    }


    /**
     * Returns a drawable resource id for the five levels that have an answer image (3, 14, 15, 22
     * and 37) and 0 for every other level. Because generated resource ids are nonzero, a 0 result
     * separates "no image" from a real drawable. For example, after setLevel(15) this returns the
     * shirt_answer_min_hole id, while after setLevel(16) it yields 0.
     */
    public int getSolutionDrawable() {
        switch (level){
            case 3:
                solutionDrawable=R.drawable.shirt_answer;
                break;
            case 14:
                solutionDrawable=R.drawable.matchstick_highest_number_answer;
                break;
            case 15:
                solutionDrawable=R.drawable.shirt_answer_min_hole;
                break;
            case 22:
                solutionDrawable=R.drawable.number_grid_answer;
                break;
            case 37:
                solutionDrawable=R.drawable.coded_word_answer;
                break;
            // Covers level 0, negative levels and every level without an image; the field is reset
            // here so a value left over from an earlier level cannot come back through this
            // getter.
            default:
                solutionDrawable=0;
        }
        return solutionDrawable;
    }

    /**
     * Looks up the hint for the current level from a fixed table covering levels 1 to 42,
     * overwriting the hint field and returning it. Several entries embed \n line breaks so the
     * text splits over multiple lines. For example, after setLevel(20) the result is the short
     * equation hint, and after setLevel(43) it is the fallback text.
     */
    public String getHint() {

        // Every case assigns hint before its break, so each call leaves the field holding the text
        // for exactly the current level.
        switch (level){

            case 1:
                hint="This is a series of specific type of numbers";
                break;
            case 2:
                hint="Try to divide the code symmetrically, horizontally or vertically";
                break;
            case 3:
                hint="Guess if there are any holes on backside of this T-shirt";
                break;
            case 4:
                hint="Check relation between filled and unfilled squares";
                break;
            case 5:
                hint="First digit stands for number of letters in the month";
                break;
            case 6:
                hint="Answer has nothing to do with geological place";
                break;
            case 7:
                hint="Look in the calendar, you really need it";
                break;
            case 8:
                hint="Don't count on number of match sticks";
                break;
            case 9:
                hint="Answer lies within your phone";
                break;
            case 10:
                hint="Diagonal creates 4 triangles with base equal to diagonal's length";
                break;
            case 11:
                hint="Read all sentences.\nsomeone is dead inside there";
                break;
            case 12:
                hint="Look for the dots in the sentence itself";
                break;
            case 13:
                hint="Vertical sticks are the key for the solution";
                break;
            case 14:
                hint="You can create more than 4 digits number, and yes you can rotate them";
                break;
            case 15:
                hint="Answer is not 8, it should be lesser";
                break;
            case 16:
                hint="You need Bat's eyes or you can try another way";
                break;
            case 17:
                hint="Single mathematics operator can solve this problem";
                break;
            case 18:
                hint="Try using Map once, and look for needle";
                break;
            case 19:
                hint="Imagine the scenario and note down each action step by step, you will have the answer";
                break;
            case 20:
                hint="4+2=6";
                break;
            case 21:
                hint="You are missing some door, look for every available door on the screen";
                break;
            case 22:
                hint="Divide this 4*4 grid into smaller grid and find out the specific pattern";
                break;
            case 23:
                hint="You need to use + sign four times";
                break;
            case 24:
                hint="Sometimes reversing the problems can result into solution";
                break;
            case 25:
                hint="Last number can be 6\nbut you can also have different solution";
                break;
            case 26:
                hint="Open math book and look for the symbols shown here";
                break;
            case 27:
                hint="Answer has nothing do with colors, George Boole's legacy surrounds us everywhere";
                break;
            case 28:
                hint="Don't play around the numbers formed there";
                break;
            case 29:
                hint="Are you familiar with power raising of numbers?";
                break;
            case 30:
                hint="Sometimes hiding the problem can be useful";
                break;
            case 31:
                hint="Alex is mathematician as well as computer engineer";
                break;
            case 32:
                hint="Read question again, there is solution";
                break;
            case 33:
                hint="Everyone should get out of the building from the 1st floor";
                break;
            case 34:
                hint="3+8=11\n9+11=20\n....\n7+18=25";
                break;
            case 35:
                hint="Algebra will not be helpful here, Geometry will";
                break;
            case 36:
                hint="A grandma is also someone's mother";
                break;
            case 37:
                hint="Split each word and find logic with its paired word";
                break;
            case 38:
                hint="Elder son's age is square of younger son's age";
                break;
            case 39:
                hint="Find pattern for each row and column, it should be same";
                break;
            // For level 40 the hint already states the same $5 figure that getSolution returns for
            // that level, so revealing either one shows the answer.
            case 40:
                hint="No need of hint,\ninstead here is solution, its\n$5";
                break;
            case 41:
                hint="It can be done with single mathematical operator or by using brackets and three types of operators";
                break;
            case 42:
                hint="A+A=C-B";
                break;

                // Anything outside 1 to 42 gets this message. It differs from the "Not available"
                // fallback in getSolution, so code that compares against a fixed string must use
                // the matching text for each getter.
                default:
                    hint="Hint not available";
        }
        return hint;
    }

    /**
     * Returns the written answer for the current level, using the same level numbering as getHint,
     * so the hint and the solution for one level come from matching cases. Like getHint, it
     * overwrites its field on every call. Example: setLevel(23) gives the expression 888+88+8+8+8,
     * whose terms add up to 1000.
     */
    public String getSolution() {

        switch (level){

            case 1:
                solution="This is a series of Prime numbers, so answer=13";
                break;
            case 2:
                solution="Try to fold this code horizontally, Its JULY";
                break;
            case 3:
                solution="One at Neck, two at sleeves, one bottom and, front two holes + there are two extra holes on backside, so total there are 8 holes";
                break;
            case 4:
                solution="Multiply filled squares and unfilled squares, you will get 14";
                break;
            case 5:
                solution="Answer=681\n6:six letters in august\n8:august is 8th month in year\n1: first letter of the august is -A, which comes 1st";
                break;
            case 6:
                solution="Look in the word PARIS:\nthe letter R is in the middle";
                break;
            case 7:
                solution="Every month of the year has minimum 28 days, right? look in the calendar";
                break;
            case 8:
                solution="See the number of intersections, in the last image there are 3 places where match sticks are intersecting ";
                break;
            case 9:
                solution="Check your mobile battery level and add 20 in it";
                break;
            case 10:
                solution="16 triangles";
                break;
            case 11:
                solution="Lion hasn't eaten for 6 months, so lion would have been dead due to starvation, you can easily pass through that door";
                break;
            case 12:
                solution="I think you missed a dot in the question mark (?), total there are 16 dots";
                break;
            case 13:
                solution="There are two solutions\nVII-II=V\nVI-II=IV";
                break;
            case 14:
                solution="You can rotate top and bottom sticks from the first 0 to make 111, hence answer is 511108";
                break;
            case 15:
                solution="There is only one hole on backside and answer here is 7";
                break;
            case 16:
                solution="Change your devices orientation upside down, there is number series 88, 89, 90, 91";
                break;
            case 17:
                solution="1st number * 2nd number = last 2 numbers\nonly 3649 doesn't fit into this";
                break;
            case 18:
                solution="It is very clear, needle always points to North";
                break;
            case 19:
                solution="Whichever object you want to light, you should first light match stick";
                break;
            case 20:
                solution="4+2=6\n9+10=19\n1+6=7\nusing this pattern\n?+7=10\n so number is 3";
                break;
            case 21:
                solution="First of all you need to get out of the car, so you should open your car's door first";
                break;
            case 22:
                solution="Divide this grid into 2*2 grid\ne.g. first 2*2 grid has pattern-1+1+1=3\n following the same pattern X wil be 13";
                break;
            case 23:
                solution="888+88+8+8+8";
                break;
            // The answer text reverses each three-digit term into a square: 691 becomes 196 = 14 ×
            // 14, 522 becomes 225 = 15 × 15, and 163 becomes 361 = 19 × 19.
            case 24:
                solution="Reverse the numbers e.g 691 become 196 which is square of 14\n522 becomes 225=square of 15, so continue the series..\n163 becomes 361=square of 19";
                break;
            case 25:
                solution="4  9  2\n3  5  7\n8  1  6\n\nYou can have different solution other than this";
                break;
            case 26:
                solution="First is complex number=i\nSecond is cube of 2=8 (eight)\nThird is symbol of SUM\nFourth is symbol of PI\nand here is the sentence\ni ate some pie";
                break;
            case 27:
                solution="Unfilled circle denotes 0 and filled circle denotes 1, which makes a binary number system, the last number is 0011=3";
                break;
            case 28:
                solution="Count number dots, they are decreasing by 1 in each, by following this pattern, last image will be the one which has only one dot";
                break;
            case 29:
                solution="Move number 6 from 26 to become 2^6 which is equal to 64, so then question become\n64-63=1";
                break;
            case 30:
                solution="Erase number 3 from 63 by touching it, it will fade away";
                break;
            case 31:
                solution="Alex celebrate his birthdays with binary numbers, last year he was 30 years old, which in binary number, can be written as 11110, and now he is 31 year old, in binary -11111";
                break;
            case 32:
                solution="In the first line, there is \n1=5\n and maths if a=b, the b=a, so simple";
                break;
            case 33:
                solution="Whichever is the floor, everyone has to go the 1st floor, so elevator will go to the 1st floor most of the time";
                break;
            case 34:
                solution="3+8=11\ncount alphabets from end, P will be the 11th letter\nso 7+18=25\ncounting from end, B will be the 25th letter";
                break;
            case 35:
                solution="Count the number of circles fromed in number\ne.g. 8 consist of 2 circle\nso counting this circles, 16689 has 5 circles";
                break;
            case 36:
                solution="There are only 3 members in this family, Grandma, mother, daughter";
                break;
            case 37:
             solution="";
                break;
            case 38:
                solution="Father's age is 39";
                break;
            case 39:
                solution="The missing number is 8, so every column and row can sum up to 15";
                break;
            case 40:
                solution="$5";
                break;
            case 41:
                solution="It has two solutions\n177-77\nor\n(7+7)*(7+(1/7))";
                break;
            case 42:
                solution="2592";
                break;

            // Reached for level 0 before setLevel is called, for negative levels and for anything
            // above 42.
            default:
                solution="Not available";
        }
        // The returned reference is the same String just stored in the public solution field, so
        // the field and the return value agree until the next call.
        return solution;
    }
}
