/*
 * Replaces each space among the first length characters of c with "%20", in place, and returns the
 * new length. It returns -1 when the array is null or too short.
 */
package com.quaranex.www.cyjs.main;

public class Test {
    public static int replaceBlank(char[] c, int length) {
        if ((c == null) || c.length < length) {
            return -1;
        }
        int counter = 0;
        for (int i = 0; i < length; i++) {
            if (c[i] == ' '){ counter++;}
        }
        // Each space grows by two characters. For example, "a b" with length 3 has one space, so
        // newLength is 5.
        int newLength = length + counter * 2;
        if (newLength > c.length) {
            return -1;
        }
        if (counter == 0) {
            return length;
        }
        //倒序遍历，新串比老串长，从后往前写不会覆盖尚未处理的字符
        int i = length - 1;
        int j = newLength - 1;
        // Writing starts from the end of the array. Once i meets j, the untouched prefix is
        // already in its final place, so the loop can stop.
        while (i >= 0 && i < j) {
            if (c[i] == ' ') {
                c[j--] = '0';
                c[j--] = '2';
                c[j--] = '%';
            } else {
                c[j--] = c[i];
            }
            i--;
        }
        return newLength;
    }
    public static void main(String[] args) {

    }
}
