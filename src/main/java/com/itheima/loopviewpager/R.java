package com.itheima.loopviewpager;

public final class R {

	public static final class attr {

		/** 动画效果
		 <p>Must be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>DefaultTransformer</code></td><td>0</td><td></td></tr>
		 <tr><td><code>AccordionTransformer</code></td><td>1</td><td></td></tr>
		 <tr><td><code>BackgroundToForegroundTransformer</code></td><td>2</td><td></td></tr>
		 <tr><td><code>CubeInTransformer</code></td><td>3</td><td></td></tr>
		 <tr><td><code>CubeOutTransformer</code></td><td>4</td><td></td></tr>
		 <tr><td><code>DepthPageTransformer</code></td><td>5</td><td></td></tr>
		 <tr><td><code>FlipHorizontalTransformer</code></td><td>6</td><td></td></tr>
		 <tr><td><code>FlipVerticalTransformer</code></td><td>7</td><td></td></tr>
		 <tr><td><code>ForegroundToBackgroundTransformer</code></td><td>8</td><td></td></tr>
		 <tr><td><code>RotateDownTransformer</code></td><td>9</td><td></td></tr>
		 <tr><td><code>RotateUpTransformer</code></td><td>10</td><td></td></tr>
		 <tr><td><code>ScaleInOutTransformer</code></td><td>11</td><td></td></tr>
		 <tr><td><code>StackTransformer</code></td><td>12</td><td></td></tr>
		 <tr><td><code>TabletTransformer</code></td><td>13</td><td></td></tr>
		 <tr><td><code>ZoomInTransformer</code></td><td>14</td><td></td></tr>
		 <tr><td><code>ZoomOutSlideTransformer</code></td><td>15</td><td></td></tr>
		 <tr><td><code>ZoomOutTranformer</code></td><td>16</td><td></td></tr>
		 </table>
		 */
		public static final int animStyle = 0x7f040036;
		/** 动画持续时间  */
		public static final int animTime = 0x7f040037;

		/** 圆点颜色 */
		public static final int dotColor = 0x7f0400bc;
		/** 圆点高度 */
		public static final int dotHeight = 0x7f0400bd;
		/** 圆点间隔范围(间隔距离) */
		public static final int dotRange = 0x7f0400be;
		/** 圆点图标 */
		public static final int dotResource = 0x7f0400bf;
		/** 圆点被选中颜色 */
		public static final int dotSelectColor = 0x7f0400c0;
		/** 圆点被选中图标 */
		public static final int dotSelectResource = 0x7f0400c1;
		/** 圆点形状
		 <p>Must be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>oval</code></td><td>0</td><td></td></tr>
		 <tr><td><code>triangle</code></td><td>1</td><td></td></tr>
		 <tr><td><code>diamond</code></td><td>2</td><td></td></tr>
		 <tr><td><code>rectangle</code></td><td>3</td><td></td></tr>
		 </table>
		 */
		public static final int dotShape = 0x7f0400c2;
		/** 圆点大小 */
		public static final int dotSize = 0x7f0400c3;
		/** 圆点宽度 */
		public static final int dotWidth = 0x7f0400c4;

		/** 循环间隔时间  */
		public static final int loopTime = 0x7f04019b;

		/** 是否支持滚动  */
		public static final int scrollEnable = 0x7f04021a;

		/** 是否支持触摸滑动事件  */
		public static final int touchEnable = 0x7f0402fb;
	}

	public static final class id {
		/** 手风琴(收起效果) */
		public static final int accordion = 0x7f090027;
		/** 手风琴(展开效果) */
		public static final int accordionUp = 0x7f090028;
		/** 正方体(收起效果) */
		public static final int cube = 0x7f09007a;
		/** 正方体(展开效果) */
		public static final int cubeUp = 0x7f09007b;
		/** 菱形 */
		public static final int diamond = 0x7f09008e;
		/** 椭圆 */
		public static final int oval = 0x7f090164;
		/** 矩形 */
		public static final int rectangle = 0x7f0901ae;
		/** 三角形 */
		public static final int triangle = 0x7f09025a;

		public static final int vp_pager = 0x7f0902ad;

	}

	public static final class layout {
		public static final int hm_loopviewpager = 0x7f0b0074;
	}

	public static final class styleable {
		/**
		 Styleable=LoopDotsView
		 <p>Includes the following attributes:</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Attribute</th><th>Description</th></tr>
		 <tr><td><code>{@link #dotColor}</code></td><td> 圆点颜色 </td></tr>
		 <tr><td><code>{@link #dotHeight}</code></td><td> 圆点高度 </td></tr>
		 <tr><td><code>{@link #dotRange}</code></td><td> 圆点间隔范围(间隔距离)
		 */
		public static final int[] LoopDotsView = {
				0x7f0400bc, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 
				0x7f0400c0, 0x7f0400c1, 0x7f0400c2,
				0x7f0400c3, 0x7f0400c4
		};
		/** 圆点颜色
		   <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		   "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		   "<code>#<i>aarrggbb</i></code>".
		   */
		public static final int LoopDotsView_dotColor = 0;
		/** 圆点高度
		   <p>This may be a reference to a resource (in the form
		   "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		   theme attribute (in the form
		   "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		   containing a value of this type.
		   <p>May be one of the following constant values.</p>
		   <table>
		   <colgroup align="left" />
		   <colgroup align="left" />
		   <colgroup align="left" />
		   <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		   <tr><td><code>fill_parent</code></td><td>-1</td><td> </td></tr>
		   <tr><td><code>match_parent</code></td><td>-1</td><td> </td></tr>
		   <tr><td><code>wrap_content</code></td><td>-2</td><td> </td></tr>
		   </table> 
		   */
		public static final int LoopDotsView_dotHeight = 1;
		/** 圆点间隔范围(间隔距离)
		 <p>This may be a reference to a resource (in the form
		 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		 theme attribute (in the form
		 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		 containing a value of this type.
		 <p>May be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>fill_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>match_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>wrap_content</code></td><td>-2</td><td> </td></tr>
		 </table> 
		 */
		public static final int LoopDotsView_dotRange = 2;
		/** 圆点图标
		 <p>This may be a reference to a resource that can be drawn (with
		 {...@link android.graphics.drawable.Drawable#createFromXml
		 Drawable.createFromXml}).
		 */
		public static final int LoopDotsView_dotResource = 3;
		/** 圆点被选中颜色
		 <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		 "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		 "<code>#<i>aarrggbb</i></code>".
		 */
		public static final int LoopDotsView_dotSelectColor = 4;
		/** 圆点被选中图标
		 <p>This may be a reference to a resource that can be drawn (with
		 {...@link android.graphics.drawable.Drawable#createFromXml
		 Drawable.createFromXml}).
		 */
		public static final int LoopDotsView_dotSelectResource = 5;
		/** 圆点形状
		 <p>Must be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>oval</code></td><td>0</td><td></td></tr>
		 <tr><td><code>triangle</code></td><td>1</td><td></td></tr>
		 <tr><td><code>diamond</code></td><td>2</td><td></td></tr>
		 <tr><td><code>rectangle</code></td><td>3</td><td></td></tr>
		 </table>
		 */
		public static final int LoopDotsView_dotShape = 6;
		/** 圆点大小
		 <p>This may be a reference to a resource (in the form
		 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		 theme attribute (in the form
		 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		 containing a value of this type.
		 <p>May be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>fill_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>match_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>wrap_content</code></td><td>-2</td><td> </td></tr>
		 </table> 
		 */
		public static final int LoopDotsView_dotSize = 7;
		/** 圆点宽度
		 <p>This may be a reference to a resource (in the form
		 "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		 theme attribute (in the form
		 "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		 containing a value of this type.
		 <p>May be one of the following constant values.</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		 <tr><td><code>fill_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>match_parent</code></td><td>-1</td><td> </td></tr>
		 <tr><td><code>wrap_content</code></td><td>-2</td><td> </td></tr>
		 </table> 
		 */
		public static final int LoopDotsView_dotWidth = 8;
		/**	Styleable=LoopViewPager(循环图片轮播ViewPager)
		 <p>Includes the following attributes:</p>
		 <table>
		 <colgroup align="left" />
		 <colgroup align="left" />
		 <tr><th>Attribute</th><th>Description</th></tr>
		 <tr><td><code>{@link #animStyle}</code></td><td> 动画效果 </td></tr>
		 <tr><td><code>{@link #animTime}</code></td><td> 动画持续时间 </td></tr>
		 <tr><td><code>{@link #loopTime}</code></td><td> 循环间隔时间 
		 */
		public static final int[] LoopViewPager = {
				0x7f040036, 0x7f040037,
				0x7f04019b, 0x7f04021a, 
				0x7f0402fb
		};
		/** 动画效果 */
		public static final int LoopViewPager_animStyle = 0;
		/** 动画持续时间
		   <p>This may be a reference to a resource (in the form
		   "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		   theme attribute (in the form
		   "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		   containing a value of this type.
		   <p>May be a floating point value, such as "<code>1.2</code>".                        */
		public static final int LoopViewPager_animTime = 1;
		/** 循环间隔时间
		   <p>This may be a reference to a resource (in the form
		   "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		   theme attribute (in the form
		   "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		   containing a value of this type.
		   <p>May be a floating point value, such as "<code>1.2</code>".
		   */
		public static final int LoopViewPager_loopTime = 2;
		/** 是否支持滚动
		   <p>May be a boolean value, such as "<code>true</code>" or
		   "<code>false</code>".
		   */
		public static final int LoopViewPager_scrollEnable = 3;
		/** 是否支持触摸滑动事件
		   <p>May be a boolean value, such as "<code>true</code>" or
		   "<code>false</code>".
		   */
		public static final int LoopViewPager_touchEnable = 4;
	}
}
