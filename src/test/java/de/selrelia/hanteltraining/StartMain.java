package de.selrelia.hanteltraining;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: runs main under Robolectric up to activity_resume, prints the texts on the
 * screen and writes target/start.png. Run with: mvn -q test -Dtest=StartMain
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain extends AppTest {
	@Test
	public void run() throws Exception {
		main m = start();
		System.out.println("== Hantel Training: screen texts ==");
		System.out.println(screen());
		View root = m.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: target/start.png ==");
	}
}
