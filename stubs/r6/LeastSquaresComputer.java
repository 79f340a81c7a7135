// Stand-in for Compose ui's polyFitLeastSquares (bundled into the app by R8 under this name; internal
// in the served compose-ui): fits a polynomial of degree coefficients.length - 1 to the first
// sampleCount points (x, y) by least squares (QR decomposition, Gram-Schmidt) and writes its
// coefficients, lowest degree first. Throws IllegalArgumentException when no fit is possible.
package r6;

public final class LeastSquaresComputer {
    private LeastSquaresComputer() {
    }

    public static float[] fitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int truncatedDegree = degree >= sampleCount ? sampleCount - 1 : degree;
        int n = truncatedDegree + 1;
        // a[i][h] = x[h]^i: the Vandermonde matrix, transposed
        float[][] a = new float[n][sampleCount];
        for (int h = 0; h < sampleCount; h++) {
            a[0][h] = 1f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][sampleCount];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] = a[j][h];
            }
            for (int i = 0; i < j; i++) {
                float dot = 0f;
                for (int h = 0; h < sampleCount; h++) {
                    dot += q[j][h] * q[i][h];
                }
                for (int h = 0; h < sampleCount; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = 0f;
            for (int h = 0; h < sampleCount; h++) {
                norm += q[j][h] * q[j][h];
            }
            norm = (float) Math.sqrt(norm);
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            float inverseNorm = 1f / norm;
            for (int h = 0; h < sampleCount; h++) {
                q[j][h] *= inverseNorm;
            }
            for (int i = 0; i < n; i++) {
                float dot = 0f;
                if (i >= j) {
                    for (int h = 0; h < sampleCount; h++) {
                        dot += q[j][h] * a[i][h];
                    }
                }
                r[j][i] = dot;
            }
        }
        // Solve R b = Q^T y by back substitution
        for (int i = n - 1; i >= 0; i--) {
            float dot = 0f;
            for (int h = 0; h < sampleCount; h++) {
                dot += q[i][h] * y[h];
            }
            coefficients[i] = dot;
            for (int j = n - 1; j > i; j--) {
                coefficients[i] -= r[i][j] * coefficients[j];
            }
            coefficients[i] /= r[i][i];
        }
        for (int i = n; i < coefficients.length; i++) {
            coefficients[i] = 0f;
        }
        return coefficients;
    }
}
