/*
 * Parses a parenthesised, comma-separated list of numbers into samples spread evenly over one
 * period from 0 to 1. It copies those samples one period before and one period after, then fits a
 * curve to all of them. Both overridden queries delegate to that fit.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class CurveInterpolator extends setExpandActivityOverflowButtonDrawable {
    setBackgroundDrawable curveFit;

    CurveInterpolator(String points) {
        this.ResultReceiver = points;
        // Parse the comma-separated numbers between '(' and ')'
        int start = points.indexOf(40) + 1;
        int end = points.indexOf(44, start);
        int count = 0;
        // Half the string length is a safe upper bound on the count, because each number needs at
        // least one digit plus a separator.
        double[] temp = new double[(this.ResultReceiver.length() / 2)];
        while (end != -1) {
            temp[count] = Double.parseDouble(points.substring(start, end).trim());
            start = end + 1;
            end = points.indexOf(44, start);
            count++;
        }
        temp[count] = Double.parseDouble(points.substring(start, points.indexOf(41, start)).trim());
        double[] values = Arrays.copyOf(temp, count + 1);
        // n samples become 3n-2 points. For example, "(0, 0.5, 1)" gives n=3, a spacing of d=0.5
        // and 7 points.
        double[][] curveValues = (double[][])Array.newInstance(Double.TYPE, new int[] { values.length * 3 - 2, 1 });
        double[] curveTimes = new double[curveValues.length];
        double d = 1.0D / (values.length - 1);
        // Place each value in the middle period and repeat it one period before and after
        for (int k = 0; k < values.length; k++) {

            double d1 = values[k];
            // Middle samples land at indices n-1 through 2n-2. In the example these are indices 2
            // to 4, at times 0, 0.5 and 1.
            int j = k + (values.length - 1);
            curveValues[j][0] = d1;
            double d2 = k * d;
            curveTimes[j] = d2;
            if (k > 0) {
                // For k=2 in the example, index 6 gets time 2 and value 2. Subtracting 2n-1 then
                // reaches index k-1 = 1, which gets time -0.5 and value 1-1-0.5 = -0.5. The times
                // stay ascending from -1 to 2.
                j = j + (values.length - 1);
                curveValues[j][0] = d1 + 1.0D;
                curveTimes[j] = d2 + 1.0D;
                j -= (values.length * 2 - 1);
                curveValues[j][0] = d1 - 1.0D - d;
                curveTimes[j] = d2 - 1.0D - d;
            }
        }
        setBackgroundDrawable fit = new setBackgroundDrawable(curveTimes, curveValues);
        System.out.println(" 0 " + fit.RemoteActionCompatParcelizer(0.0D));
        System.out.println(" 1 " + fit.RemoteActionCompatParcelizer(1.0D));
        this.curveFit = fit;
    }

    @Override public final double RemoteActionCompatParcelizer(double t) {return curveFit.IconCompatParcelizer(t);}

    @Override public final double write(double t) {return curveFit.RemoteActionCompatParcelizer(t);}
}
