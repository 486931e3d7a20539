package Class;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This is a word-wrapped text box scrolled in 25-pixel steps. Call setWidthHeight before setText,
 * because the wrap width comes from the former.
 */
public class ScrollableTextFieldExt
{
	// Scrollbar
	public int scrollbarWidth  = 4;
	public int scrollbarHeight = 0; // height of scroller, determined by the invisible area
	private int scrollbarY      = 0;
	public int scrollbarColor = Color.BLUE;

	// Box frame
	public int borderWidth = 1;   // width of border, thickness of outer frame line
	public int borderColor = Color.BLACK;

	// Text content
	public int bgColor   = Color.WHITE;
	public Font textFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public int textColor = Color.WHITE;
	private int padding     = 1;
	private int lineSpacing = 2;

	// Internally calculated heights and widths
	private int viewHeight    = 0;
	private int textWidth     = 0;
	private int innerHeight   = 0; // Height of the viewable text area, inside border and padding
	private int scrollOffset  = 0; // how far text is currently moved up
	private int contentHeight = 0; // Height of the text

	private String[] rows = null;
	
	
	// position
		private int posX;
		private int posY; 
	// Style properties
	public void setWidthHeight(int w, int h)
	{
		viewHeight = h;
		// For example, w = 168 gives 168 - 2 - 2 - 4 = 160 pixels of text width, leaving room for
		// the scrollbar on the right.
		textWidth = w - 2 * borderWidth - 2 * padding - scrollbarWidth;
		innerHeight = h  - 2 * borderWidth - 2 * padding ;
	}

	// Style properties
	public void setXYCordinate(int x, int y)
	{
		posX=x; posY=y;
	}

	// Handlers
	public void paint(Graphics g)
	{
		g.translate(posX, posY);
		// TEXT
		g.setColor(textColor);
		g.setFont(textFont);

		g.translate(borderWidth + padding,borderWidth + padding);
		if (rows != null) {
			for (int i = 0; i < rows.length; i++) {
				g.drawString(rows[i],0,i * (textFont.getHeight() + lineSpacing) - scrollOffset,Graphics.TOP| Graphics.LEFT);
			}
		}

		// SCROLL BAR
		if (scrollbarHeight < viewHeight - 15) {
			g.setColor(scrollbarColor);
			g.fillRect( textWidth, scrollbarY, scrollbarWidth, scrollbarHeight);
		}
		// The translations are undone in reverse order, so the caller's Graphics origin is
		// restored.
		g.translate(-(borderWidth + padding),-(borderWidth + padding));
		g.translate(-posX, -posY);
	}

	public void scrollDown() {scrollBy( 25);}
	public void scrollUp()   {scrollBy(-25);}

	private void scrollBy(int change)
	{
		
		try {
			scrollOffset += change;

			// Stop scroll at top and bottom lines
			if (scrollOffset < 0)
				scrollOffset = 0;
			else if (scrollOffset > contentHeight - innerHeight)
				scrollOffset = Math.max(0, contentHeight - innerHeight);

			// Empty text gives a contentHeight of 0. The division then throws, and the empty catch
			// leaves scrollbarY unchanged.
			scrollbarY = innerHeight * scrollOffset / contentHeight;
			
		} catch (Exception e) {
			
		}
	}

	// Business Logic
	public void setText(String str)
	{
		System.out.println("setText "+str);
		rows = getTextRows(str.trim(), textFont, textWidth);
		contentHeight = rows.length * (lineSpacing + textFont.getHeight());  // Lines
		// The bar length is the visible fraction of the view. For example, innerHeight 100 and
		// contentHeight 400 give 25. Empty text gives the whole view, and so no bar.
		scrollbarHeight =Math.min(innerHeight, innerHeight * innerHeight / Math.max(contentHeight, 1));
		scrollbarY = 0;
		scrollOffset = 0;
	}

	// Helpers
	public static String[] getTextRows(String text, Font font, int width)
	{
		
		
		// A "!" that forms its own word, after a space, forces a line break. The word before it
		// ends the current line, and the marker itself is skipped.
		String lineSpl = "!";
		Vector collectedStrings  = new Vector();
		StringBuffer temp = new StringBuffer();
		int scanStart = 0;
		int scanEnd   = text.indexOf(' ');
		if (scanEnd == -1) scanEnd = text.length();

		int runningW  = 0;
		int spaceWidth = font.stringWidth(" ");
		while (scanEnd != -1) 
		{
			String testLine = text.substring(scanStart, scanEnd);
			// Within the last three characters no marker can follow, so s is empty there.
			String s = "";
			if(scanEnd<text.length()-3){
				s =text.substring(scanEnd + 1, scanEnd + 2);
		
			}
			int wordWidth  = font.stringWidth(testLine);  //get length of new word in pixels
			runningW += wordWidth;                        //add to size of line
			if (temp.length() > 0) runningW += spaceWidth;  //add width of space betw words (but not to front words)
			
			// Break the line if the word exceeds the max width or a line break marker follows
			if ((temp.length() > 0 && runningW > width)||lineSpl.equalsIgnoreCase(s))
			{
				if(lineSpl.equalsIgnoreCase(s)) {
					if (temp.length() > 0) temp.append(' ');
					temp.append(testLine);
				}
				
				collectedStrings.addElement(temp.toString());
				temp.setLength(0);
				
				if(!lineSpl.equalsIgnoreCase(s))
					temp.append(testLine);
				runningW   = lineSpl.equalsIgnoreCase(s) ? 0 : wordWidth;  // Reset line and start again with new word, or empty after a marker
			}
			else  // Word fits into line so append it to line, with a space
			{
				if (temp.length() > 0) temp.append(' ');
				temp.append(testLine);
			}
			
			// Reached end, add the remainder
			if (scanEnd == text.length()) break;

			// Get next word in the string
			if(lineSpl.equalsIgnoreCase(s))
				scanStart = scanEnd + 2;
			else
			scanStart = scanEnd + 1;
			
			// Consecutive spaces produce empty words, and each still adds one space width.
			scanEnd   = text.indexOf(' ', scanStart);
			if (scanEnd == -1) scanEnd = text.length();
		}

		if (temp.length() > 0){
			
			collectedStrings.addElement(temp.toString());
		}
		String[] rows = new String[collectedStrings.size()];
		collectedStrings.copyInto(rows);
		return rows;
	}
	

}
